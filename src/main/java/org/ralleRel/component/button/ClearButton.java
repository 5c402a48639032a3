/*
 * Clear-action button with the same icon switching as the cancel button: it shows the 16x16 icon
 * in a fixed 25x25 box by default, and switches to the 32x32 icon once both sides reach 32 pixels.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class ClearButton
   extends ActionButton
{
   private static final long serialVersionUID = 8680143663037297170L;
   
   /**
    * Static, so each ClearButton reloads it and all instances share the last icon loaded.
    */
   private static ImageIcon ICON_32x32 = null;
   
   public ClearButton()
   {
      this(null);
   }

   public ClearButton(String text)
   {
      // text reaches the superclass as the tooltip, but the localized tooltip set just after
      // replaces it, so setVisibleText always shows the localized text.
      super("clear", "16x16", text, new Dimension(25,25));
      
      setName("clear");
      setToolTipText(I18NComponent.clean());
      
      ICON_32x32 = getImageIcon("clear", "32x32");
      
      addComponentListener(new ComponentAdapter()
      {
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
