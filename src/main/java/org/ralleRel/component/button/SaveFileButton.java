/*
 * Saves a component's content to a chosen file: a click schedules a single-selection save chooser,
 * creates the chosen file if it does not exist, and then calls the subclass's saveAction. The
 * SaveButton constructor runs first and sets the "save" tooltip, which initGUI then replaces. Both
 * filter and component are read when the chooser runs, so a filter changed after construction
 * applies at the next click.
 */
package org.ralleRel.component.button;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.ralleRel.component.chooser.FileChooser;
import org.ralleRel.component.dialog.ExceptionDialog;
import org.ralleRel.i18n.I18NComponent;

public abstract class SaveFileButton extends SaveButton
{
    private static final long       serialVersionUID = 6111667924417795836L;
    /**
     * Protected so subclasses can replace it after construction; null keeps the accept-all filter.
     */
    protected FileNameExtensionFilter filter           = null;
    /**
     * Anchors the chooser through its parent; it must be non-null, since every click calls
     * getComponent().getParent().
     */
    private JComponent                component        = null;
    
    public SaveFileButton(JComponent component, FileNameExtensionFilter filter)
    {
        this.component = component;
        this.filter = filter;
        
        initGUI();
    }
    
    private void initGUI()
    {
        setToolTipText(I18NComponent.saveFile());
        
        addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent actionEvent)
            {
                // The chooser and saveAction run later on the event thread, so the listener returns
                // at once. Only IOException is reported; any other exception is left to that thread.
                SwingUtilities.invokeLater(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        FileChooser chooser = new FileChooser();
                        chooser.setMultiSelectionEnabled(false);

                        // With a filter, accept-all is turned off first so the filter is the only
                        // one offered.
                        if (filter != null)
                        {
                            chooser.setAcceptAllFileFilterUsed(false);
                            chooser.setFileFilter(filter);
                        }
                        
                        // Anything but APPROVE_OPTION, such as cancelling, skips the save and file
                        // creation.
                        if (chooser.showSaveDialog(getComponent().getParent()) == FileChooser.APPROVE_OPTION)
                        {
                            try
                            {
                                // An empty file is created first, so saveAction always receives a
                                // path that exists; a failed createNewFile throws IOException,
                                // which is reported below.
                                if (!chooser.getSelectedFile().exists())
                                    chooser.getSelectedFile().createNewFile();
                                
                                saveAction(chooser.getSelectedFile());
                            }
                            catch (IOException e)
                            {
                                ExceptionDialog.showMessage(e);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Writes to the selected file, which already exists by this point; an IOException is shown in
     * an ExceptionDialog.
     */
    protected abstract void saveAction(File file) throws IOException;

    public JComponent getComponent()
    {
        return component; 
    }
}
