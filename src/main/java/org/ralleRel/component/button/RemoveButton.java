/*
 * Builds the "remove" toolbar button with a localized tooltip, but inverts the usual icon scheme:
 * the default comes from "32x32", and the 16 by 16 icon is loaded separately. The listener
 * compares against 25 instead of 32, so the button shrinks its icon only when it is smaller than
 * the 25 by 25 size it is given.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class RemoveButton extends ActionButton
{
    private static final long serialVersionUID = -5728642268315504588L;

    /**
     * Static and reloaded by each RemoveButton constructor; used only when the button is under 25
     * pixels on a side.
     */
    private static ImageIcon  ICON_16x16       = null;

    public RemoveButton()
    {
        super("remove", "32x32", new Dimension(25, 25)); //$NON-NLS-1$
        setName("remove"); //$NON-NLS-1$
        setToolTipText(I18NComponent.remove());

        ICON_16x16 = getImageIcon("remove", "16x16"); //$NON-NLS-1$ //$NON-NLS-2$

        addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(ComponentEvent componentEvent)
            {
                // Width 24 and height 40 fail on width and show the 16 by 16 icon; 25 by 25 or
                // larger uses the default.
                if ((getSize().getHeight() < 25.0)
                    || (getSize().getWidth() < 25.0))
                {
                    setIcon(ICON_16x16);
                }
                else
                {
                    setIcon(getDefaultIcon());
                }
            }
        });
    }
}
