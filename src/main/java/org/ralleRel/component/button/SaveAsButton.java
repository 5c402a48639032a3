/*
 * Builds the save-as toolbar button with the name "saveAs", a localized tooltip and size-based
 * icon switching. The icon base is "save-as", so the name and icon key differ; both the "16x16"
 * default and the 32 by 32 icon come from that key.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class SaveAsButton extends ActionButton
{
    private static final long serialVersionUID = -7818137311139681914L;

    /**
     * Static across all SaveAsButton instances and overwritten by each constructor call.
     */
    private static ImageIcon  ICON_32x32       = null;

    public SaveAsButton()
    {
        super("save-as", "16x16", new Dimension(25, 25)); //$NON-NLS-1$
        setName("saveAs"); //$NON-NLS-1$
        setToolTipText(I18NComponent.saveAs());

        ICON_32x32 = getImageIcon("save-as", "32x32"); //$NON-NLS-1$ //$NON-NLS-2$

        addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(ComponentEvent componentEvent)
            {
                // The large icon needs 32 or more on both sides; 31 by 31 keeps the default.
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
