/*
 * Base for icon buttons that load their icon from a classpath resource chosen by an icon name and
 * a size string. Each button's size is pinned, so its preferred, minimum and maximum sizes all
 * equal the size given. Subclasses call getImageIcon to load other sizes and swap icons on resize.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

abstract class ActionButton
   extends JButton
{
   private static final long serialVersionUID = -8756876167032428076L;

   /**
    * Resource path template. For example, name "add" with size "32x32" gives
    * /org/ralleRel/resources/icon/action/add-32x32.png.
    */
   private static final String ICON_FULL_NAME = "/org/ralleRel/resources/icon/action/:NAME-:SIZE.png";

   private ImageIcon defaultIcon = null;

   /**
    * Delegates with null text, so the tooltip starts null until a subclass sets one.
    */
   public ActionButton(String iconName, String iconDimension,
      Dimension buttonSize)
   {
      this(iconName, iconDimension, null, buttonSize);
   }

   /**
    * text becomes the tooltip, not the visible label; setVisibleText later copies it onto the
    * button.
    */
   public ActionButton(String iconName, String iconDimension, String text,
      Dimension buttonSize)
   {
      this.defaultIcon = getImageIcon(iconName, iconDimension);
      setIcon(getDefaultIcon());

      setSize(buttonSize);
      setToolTipText(text);
   }

   protected final ImageIcon getDefaultIcon()
   {
      return defaultIcon;
   }

   protected final String getFullIconName(String iconName, String iconDimension)
   {
      return ICON_FULL_NAME.replace(":NAME", iconName).replace(":SIZE",
         iconDimension);
   }

   /**
    * Class.getResource returns null when no resource matches the built path.
    */
   protected final URL getIconResource(String iconName, String iconDimension)
   {
      return ActionButton.class.getResource(getFullIconName(iconName,
         iconDimension));
   }

   protected final ImageIcon getImageIcon(String iconName, String iconDimension)
   {
      return new ImageIcon(getIconResource(iconName, iconDimension));
   }

   /**
    * Component.setSize(Dimension) reaches this method through resize, so the constructor's
    * setSize(buttonSize) also pins all three sizes, and layout managers cannot stretch the button.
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
    * Uses the tooltip as the button text, or an empty string when hidden; with a null tooltip,
    * showing the text sets null.
    */
   public void setVisibleText(boolean visible)
   {
      setText(visible ? getToolTipText() : "");
   }
}
