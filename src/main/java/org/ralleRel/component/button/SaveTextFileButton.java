/*
 * Saves a text component's content to a file, filtered either by the simple text filter or by a
 * plain-text filter built from given extensions. The TextAreaPanel constructors pass the panel's
 * text area on to the JTextComponent ones.
 */
package org.ralleRel.component.button;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.JTextComponent;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;
import org.ralleRel.component.panel.TextAreaPanel;
import org.jxUtils.i18n.I18N;
import org.jxUtils.validate.Check;

public class SaveTextFileButton extends SaveFileButton
{
    private static final long serialVersionUID = 2398605451983099610L;

    public SaveTextFileButton(TextAreaPanel textAreaPanel)
    {
        this(textAreaPanel.getTextArea());
    }

    public SaveTextFileButton(TextAreaPanel textAreaPanel, String... extensions)
    {
        this(textAreaPanel.getTextArea(), extensions);
    }

    public SaveTextFileButton(JTextComponent textComponent)
    {
        super(textComponent, FileFilterFactory.getSimpleTextFileFilter());
    }

    public SaveTextFileButton(JTextComponent textComponent, String... extensions)
    {
        // Passing null first and then calling setFileFilter leaves the filter built from the
        // extensions as the only one.
        super(textComponent, null);

        setFileFilter(extensions);
    }

    @Override
    protected void saveAction(File file) throws IOException
    {
        // FileWriter truncates any existing content and encodes with the platform default charset;
        // try-with-resources closes it even if write fails.
        try (FileWriter writer = new FileWriter(file))
        {
            // JTextComponent.write writes the component's whole document as text.
            getComponent().write(writer);
        }
    }

    @Override
    public JTextComponent getComponent()
    {
        // Every constructor passes a JTextComponent to the superclass, so this cast holds.
        return (JTextComponent) super.getComponent();
    }

    public void setFileFilter(String... extensions)
    {
        // The extensions are checked with Check.parameterIsNullOrAbsoluteEmpty before any filter
        // is built.
        Check.parameterIsNullOrAbsoluteEmpty(extensions, "extensions");

        // Replaces the shared filter field, so the next click offers only these extensions under
        // the localized plain-text description.
        this.filter = new FileNameExtensionFilter(I18N.FILE_TYPE.plainText(), extensions);
    }
}
