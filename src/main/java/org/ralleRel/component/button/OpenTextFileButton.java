/*
 * Loads a chosen plain-text file into a text component, using the simple text filter from
 * FileFilterFactory.
 */
package org.ralleRel.component.button;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.text.JTextComponent;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;

public class OpenTextFileButton extends OpenFileButton
{
    private static final long serialVersionUID = -872715099257785281L;
    
    public OpenTextFileButton(JTextComponent textComponent)
    {
        super(textComponent, FileFilterFactory.getSimpleTextFileFilter());
    }
    
    @Override
    protected void openAction(File file) throws IOException
    {
        // FileReader decodes with the platform default charset, and try-with-resources closes it
        // even if read fails.
        try (FileReader reader = new FileReader(file))
        {
            // JTextComponent.read replaces the component's whole text with the file's contents.
            getComponent().read(reader, null);
        }
    }
    
    @Override
    public JTextComponent getComponent()
    {
        // The cast holds because the only constructor passes a JTextComponent up.
        return (JTextComponent) super.getComponent();
    }
}
