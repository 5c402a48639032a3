/*
 * Cancel-action button that starts with the 16x16 icon in a fixed 25x25 box. Once a resize makes
 * both sides at least 32 pixels it shows the 32x32 icon, and below that it reverts to the default
 * icon.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class CancelButton
   extends ActionButton
{
   private static final long serialVersionUID = -2044167597002587281L;

   /**
    * Static, so each CancelButton reloads it and all instances share the last icon loaded.
    */
   private static ImageIcon ICON_32x32 = null;

   public CancelButton()
   {
      super("cancel", "16x16", new Dimension(25, 25));

      setName("cancel");
      setToolTipText(I18NComponent.cancel());

      ICON_32x32 = getImageIcon("cancel", "32x32");

      addComponentListener(new ComponentAdapter() {
         @Override
         public void componentResized(ComponentEvent componentEvent)
         {
            if (getSize().getHeight() < 32 || getSize().getWidth() < 32)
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
