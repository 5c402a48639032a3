package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

/**
 * Builds the "paste" toolbar button with a localized tooltip and a resize listener that switches
 * icons. The superclass takes the "16x16" size and a 25 by 25 dimension; at 32 pixels or more in
 * both directions the 32 by 32 "paste" icon is shown.
 */
public class PasteButton extends ActionButton
{
    private static final long serialVersionUID = 8156205320724600376L;

    /**
     * Static, so each PasteButton constructor overwrites the icon all instances read.
     */
    private static ImageIcon  ICON_32x32       = null;

    public PasteButton()
    {
        super("paste", "16x16", new Dimension(25, 25)); //$NON-NLS-1$
        setName("paste"); //$NON-NLS-1$
        setToolTipText(I18NComponent.paste());

        ICON_32x32 = getImageIcon("paste", "32x32"); //$NON-NLS-1$ //$NON-NLS-2$

        addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(ComponentEvent componentEvent)
            {
                // Below 32 on either side keeps the default icon: 31 by 60 stays small.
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
