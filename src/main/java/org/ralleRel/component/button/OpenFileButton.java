/*
 * Opens a file into a component: a click schedules a single-selection file chooser, and an
 * approved choice is handed to the subclass's openAction. The OpenButton constructor runs first
 * and sets the "open" tooltip, which initGUI then replaces with the open-file one. The component
 * and filter are set before initGUI, and the chooser reads both only when it runs.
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

public abstract class OpenFileButton extends OpenButton
{
    private static final long        serialVersionUID = 7919754311290913124L;
    /**
     * Null leaves the chooser's accept-all filter in place; otherwise it becomes the only filter
     * offered.
     */
    private FileNameExtensionFilter  filter           = null;
    /**
     * The component whose parent anchors the chooser; getComponent().getParent() is called on
     * every click, so it must not be null.
     */
    private JComponent               component        = null;
    
    public OpenFileButton(JComponent component, FileNameExtensionFilter filter)
    {
        this.component = component;
        this.filter = filter;
        
        initGUI();
    }
    
    private void initGUI()
    {
        setToolTipText(I18NComponent.openFile());
        
        addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent actionEvent)
            {
                // The chooser and openAction run later on the event thread, so the listener returns
                // at once. Only an IOException from openAction is reported; any other exception is
                // left to the event thread.
                SwingUtilities.invokeLater(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        FileChooser chooser = new FileChooser();
                        chooser.setMultiSelectionEnabled(false);

                        // Turning off accept-all before setting the filter leaves this filter as
                        // the chooser's only choice.
                        if (filter != null)
                        {
                            chooser.setAcceptAllFileFilterUsed(false);
                            chooser.setFileFilter(filter);
                        }
                        
                        // Cancel or close returns a value other than APPROVE_OPTION, so openAction
                        // is skipped and nothing changes.
                        if (chooser.showOpenDialog(getComponent().getParent()) == FileChooser.APPROVE_OPTION)
                        {
                            try
                            {
                                openAction(chooser.getSelectedFile());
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
     * Gets the one selected file; an IOException it throws is shown in an ExceptionDialog.
     */
    protected abstract void openAction(File file) throws IOException;

    public JComponent getComponent()
    {
        return component; 
    }
}
