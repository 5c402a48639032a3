/*
 * Toggle counterpart of ActionButton. It loads a normal icon and a selected icon from the same
 * resource template at one size string, and it pins the preferred, minimum and maximum size to the
 * size given. Unlike ActionButton it sets no tooltip, so subclasses must set one for
 * setVisibleText to show text.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

abstract class ActionToggleButton
   extends JToggleButton
{
   private static final long serialVersionUID = 2820179501834653554L;

   /**
    * Same template as ActionButton. For example, "format-bold" with "16x16" resolves to
    * /org/ralleRel/resources/icon/action/format-bold-16x16.png.
    */
   private static final String ICON_FULL_NAME = "/org/ralleRel/resources/icon/action/:NAME-:SIZE.png";

   private ImageIcon defaultIcon = null;
   private ImageIcon defaultSelectedIcon = null;

   /**
    * Both icons are loaded before either is applied. Passing the same name twice, as BoldButton
    * does, loads two separate ImageIcon instances of one image.
    */
   public ActionToggleButton(String iconName, String selectedIconName, String iconDimension,
      Dimension buttonSize)
   {
      this.defaultSelectedIcon = getImageIcon(selectedIconName, iconDimension);
      this.defaultIcon = getImageIcon(iconName, iconDimension);
      
      setSelectedIcon(getDefaultSelectedIcon());
      setIcon(getDefaultIcon());
      setSize(buttonSize);
   }

   protected final ImageIcon getDefaultIcon()
   {
      return defaultIcon;
   }
   
   protected final ImageIcon getDefaultSelectedIcon()
   {
      return defaultSelectedIcon;
   }
   
   protected final String getFullIconName(String iconName, String iconDimension)
   {
      return ICON_FULL_NAME.replace(":NAME", iconName)
                           .replace(":SIZE", iconDimension);
   }

   /**
    * Returns null when no resource exists at the built path.
    */
   protected final URL getIconResource(String iconName, String iconDimension)
   {
      return ActionToggleButton.class.getResource( getFullIconName(iconName, iconDimension) );
   }

   protected final ImageIcon getImageIcon(String iconName, String iconDimension)
   {
      return new ImageIcon( getIconResource(iconName, iconDimension) );
   }

   /**
    * Also reached from the constructor's setSize(Dimension), so the given size becomes preferred,
    * minimum and maximum.
    */
   @Override
   public void setSize(int width, int height)
   {
      Dimension dimension = new Dimension(width, height);
      super.setSize(width, height);
      super.setPreferredSize(dimension);
      super.setMinimumSize(dimension);
      super.setMaximumSize(dimension);
   }
   
   /**
    * Shows the tooltip as the button text, or clears the text.
    */
   public void setVisibleText(boolean visible)
   {
      setText(visible ? getToolTipText() : "");
   }
}
