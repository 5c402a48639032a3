/*
 * Builds the "new" toolbar button, named and given a localized tooltip, and switches its icon by
 * size. The superclass gets the "16x16" size and a 25 by 25 dimension; once resized to at least 32
 * pixels both ways, the button shows the 32 by 32 "new" icon.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class NewButton extends ActionButton
{
    private static final long serialVersionUID = 6111667924417795836L;

    /**
     * Static, so all NewButton instances share it, and every constructor call loads and stores it
     * again.
     */
    private static ImageIcon  ICON_32x32       = null;

    public NewButton()
    {
        super("new", "16x16", new Dimension(25, 25)); //$NON-NLS-1$
        setName("new"); //$NON-NLS-1$
        setToolTipText(I18NComponent.neww());

        ICON_32x32 = getImageIcon("new", "32x32"); //$NON-NLS-1$ //$NON-NLS-2$

        addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(ComponentEvent componentEvent)
            {
                // Either side under 32 keeps the default icon: at 40 by 30 the height fails, so
                // the small icon stays.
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
