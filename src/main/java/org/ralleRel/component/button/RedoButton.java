/*
 * Builds the "redo" button with an optional text label and a localized tooltip, and switches icon
 * size on resize. The no-argument constructor passes null as the text to the four-argument
 * superclass constructor, along with "16x16" and a 25 by 25 dimension.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class RedoButton extends ActionButton
{
    private static final long serialVersionUID = 5692122366357620150L;

    /**
     * Shared by all RedoButton instances and reassigned by each construction, whichever
     * constructor is used.
     */
    private static ImageIcon  ICON_32x32       = null;

    public RedoButton()
    {
        this(null);
    }
    
    public RedoButton(String text)
    {
        super("redo", "16x16", text, new Dimension(25, 25)); //$NON-NLS-1$
        setName("redo"); //$NON-NLS-1$
        setToolTipText(I18NComponent.redo());

        ICON_32x32 = getImageIcon("redo", "32x32"); //$NON-NLS-1$ //$NON-NLS-2$

        addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(ComponentEvent componentEvent)
            {
                // Both sides must reach 32 for the large icon; a 25 by 25 button keeps the
                // default.
                if ((getSize().getHeight() < 32.0)
                    || (getSize().getWidth() < 32.0))
                {
                    setIcon(getDefaultIcon());
                }
                else
                {
                    setIcon(ICON_32x32);
                }
            }
        });
    }
}
