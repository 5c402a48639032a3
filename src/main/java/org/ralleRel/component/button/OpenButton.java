/*
 * Builds the "open" toolbar button with a localized tooltip and a resize listener that picks
 * between two icon sizes. The superclass gets the "16x16" size and a 25 by 25 dimension;
 * OpenFileButton extends this class and overwrites the tooltip.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class OpenButton extends ActionButton
{
    private static final long serialVersionUID = 5791378529711374051L;

    /**
     * One field for all OpenButton instances, filled again by every constructor call.
     */
    private static ImageIcon  ICON_32x32       = null;

    public OpenButton()
    {
        super("open", "16x16", new Dimension(25, 25)); //$NON-NLS-1$
        setName("open"); //$NON-NLS-1$
        setToolTipText(I18NComponent.open());

        ICON_32x32 = getImageIcon("open", "32x32"); //$NON-NLS-1$ //$NON-NLS-2$

        addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(ComponentEvent componentEvent)
            {
                // The larger icon needs both sides at 32 or more; 50 by 20 fails on height and
                // shows the default.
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
