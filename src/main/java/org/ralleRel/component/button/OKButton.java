/*
 * Builds the "ok" button with a fixed "OK" tooltip, not a localized one, and the same size-driven
 * icon switch as the other toolbar buttons. It starts from the "16x16" size and a 25 by 25
 * dimension, and moves to the 32 by 32 icon at 32 pixels or more each way.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

public class OKButton extends ActionButton
{
    private static final long serialVersionUID = 6420711383666126582L;

    /**
     * Static and reassigned by each new OKButton, so all instances use the most recently loaded
     * icon.
     */
    private static ImageIcon  ICON_32x32       = null;

    public OKButton()
    {
        super("ok", "16x16", new Dimension(25, 25)); //$NON-NLS-1$
        setName("ok"); //$NON-NLS-1$
        setToolTipText("OK"); //$NON-NLS-1$

        ICON_32x32 = getImageIcon("ok", "32x32"); //$NON-NLS-1$ //$NON-NLS-2$

        addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(ComponentEvent componentEvent)
            {
                // A 25 by 25 button falls below 32 on both sides and keeps the default icon.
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
