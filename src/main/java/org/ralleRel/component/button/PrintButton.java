package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

/**
 * Builds the "print" toolbar button with a localized tooltip, and picks the icon size on each
 * resize. It starts from the "16x16" size and a 25 by 25 dimension, and uses the 32 by 32 "print"
 * icon only when both sides are at least 32.
 */
public class PrintButton extends ActionButton
{
    private static final long serialVersionUID = 715394368910611532L;

    /**
     * Held once for all PrintButton instances and reloaded by every constructor call.
     */
    private static ImageIcon  ICON_32x32       = null;

    public PrintButton()
    {
        super("print", "16x16", new Dimension(25, 25)); //$NON-NLS-1$
        setName("print"); //$NON-NLS-1$
        setToolTipText(I18NComponent.print());

        ICON_32x32 = getImageIcon("print", "32x32"); //$NON-NLS-1$ //$NON-NLS-2$

        addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(ComponentEvent componentEvent)
            {
                // Exactly 32 by 32 passes, since the test is strictly less than 32; 32 by 31 does
                // not.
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
