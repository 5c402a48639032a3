/*
 * Builds the "refresh" toolbar button with a localized tooltip and a resize listener that chooses
 * the icon size. The superclass takes the "16x16" size and a 25 by 25 dimension; the 32 by 32
 * "refresh" icon replaces the default once the button is at least 32 pixels wide and tall.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class RefreshButton extends ActionButton
{
    private static final long serialVersionUID = 275138010462128264L;

    /**
     * One static icon for every RefreshButton, loaded again by each constructor call.
     */
    private static ImageIcon  ICON_32x32       = null;

    public RefreshButton()
    {
        super("refresh", "16x16", new Dimension(25, 25)); //$NON-NLS-1$
        setName("refresh"); //$NON-NLS-1$
        setToolTipText(I18NComponent.refresh());

        ICON_32x32 = getImageIcon("refresh", "32x32"); //$NON-NLS-1$ //$NON-NLS-2$

        addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(ComponentEvent componentEvent)
            {
                // Width 40 and height 28 fail on height, so the default icon stays.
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
