package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

/**
 * Its resize rule differs from the other buttons: the 32x32 icon shows as soon as either side
 * exceeds 25.
 */
public class PasteButton extends ActionButton
{
    private static final long serialVersionUID = 8156205320724600376L;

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
                // A 30x20 button gets the 32x32 icon; only when both sides are 25 or less does the
                // default return.
                if ((getSize().getHeight() > 25.0)
                    || (getSize().getWidth() > 25.0))
                {
                    setIcon(ICON_32x32);
                }
                else
                {
                    setIcon(getDefaultIcon());
                }
            }
        });
    }
}
