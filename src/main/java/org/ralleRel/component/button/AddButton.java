/*
 * Add-action button that starts with the 32x32 icon in a fixed 25x25 box. It switches to the 16x16
 * icon whenever a resize makes either side smaller than 25 pixels, and it switches back once both
 * sides reach 25.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class AddButton
   extends ActionButton
{
   private static final long serialVersionUID = 624779813553747941L;

   /**
    * Static, so each new AddButton reloads it and all instances share the last icon loaded.
    */
   private static ImageIcon ICON_16x16 = null;

   public AddButton()
   {
      super("add", "32x32", new Dimension(25, 25));

      setName("add");
      setToolTipText(I18NComponent.add());

      ICON_16x16 = getImageIcon("add", "16x16");

      addComponentListener(new ComponentAdapter() {
         @Override
         public void componentResized(ComponentEvent componentEvent)
         {
            if (getSize().getHeight() < 25 || getSize().getWidth() < 25)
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
