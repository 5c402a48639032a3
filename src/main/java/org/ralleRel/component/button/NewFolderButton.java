/*
 * Builds the "new-folder" toolbar button, named "newFolder" with a localized tooltip, and switches
 * icons on resize. The superclass takes the "16x16" size and a 25 by 25 dimension; the 32 by 32
 * icon appears only when both sides reach 32 pixels.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class NewFolderButton extends ActionButton
{
    private static final long serialVersionUID = -3425786943854685511L;

    /**
     * Shared by every NewFolderButton and reloaded by each constructor call; the resize listener
     * reads it when it fires.
     */
    private static ImageIcon  ICON_32x32       = null;

    public NewFolderButton()
    {
        super("new-folder", "16x16", new Dimension(25, 25)); //$NON-NLS-1$
        setName("newFolder"); //$NON-NLS-1$
        setToolTipText(I18NComponent.newFolder());

        ICON_32x32 = getImageIcon("new-folder", "32x32"); //$NON-NLS-1$ //$NON-NLS-2$

        addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(ComponentEvent componentEvent)
            {
                // Width and height must both be 32 or more for the large icon; 32 by 31 still gets
                // the default one.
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
