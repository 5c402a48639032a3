/*
 * Toggle button that switches bold on and off in a text component's font while keeping italic. Its
 * selected state starts from the font's bold flag. Each press rebuilds the font with the same name
 * and size but a new style. The 16x16 images are used until the button is at least 32 pixels on
 * both sides; then the 32x32 image serves as both the normal and the selected icon.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;
import javax.swing.text.JTextComponent;

public class BoldButton
   extends TextFormatToggleButton
{
   private static final long serialVersionUID = 3699009684102849859L;

   /**
    * Static, so each BoldButton reloads it and all instances share the last icon loaded.
    */
   private static ImageIcon ICON_32x32 = null;

   private JTextComponent textComponent = null;

   private int style;

   public BoldButton(JTextComponent textComponent)
   {
      super("format-bold", "format-bold", "16x16", new Dimension(25, 25));
      this.textComponent = textComponent;

      ICON_32x32 = getImageIcon("format-bold", "32x32");

      // Seeded from the current font; each press overwrites it before it is used.
      setStyle(getTextComponent().getFont().getStyle());

      initGUI();
   }

   private void initGUI()
   {
      setSelected(getTextComponent().getFont().isBold());

      addComponentListener(new ComponentAdapter() {
         @Override
         public void componentResized(ComponentEvent componentEvent)
         {
            if (getSize().getHeight() < 32 || getSize().getWidth() < 32)
            {
               setIcon(getDefaultIcon());
               setSelectedIcon(getDefaultSelectedIcon());
            }
            else
            {
               setIcon(ICON_32x32);
               setSelectedIcon(ICON_32x32);
            }
         }
      });

      addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent actionEvent)
         {
            Font font = getTextComponent().getFont();
            // Plain becomes bold, bold becomes plain, and italic-only becomes bold; italic is then
            // ORed back. For example, bold italic (3) becomes PLAIN and then ITALIC (2), and
            // italic (2) becomes BOLD | ITALIC (3).
            setStyle(font.isPlain() ? Font.BOLD
               : font.isBold() ? Font.PLAIN : Font.BOLD);
            if (font.isItalic())
            {
               setStyle(getStyle() | Font.ITALIC);
            }
            getTextComponent().setFont(
               new Font(font.getName(), getStyle(), font.getSize()));
         }
      });
   }

   private void setStyle(int style)
   {
      this.style = style;
   }

   public final int getStyle()
   {
      return style;
   }

   public final JTextComponent getTextComponent()
   {
      return textComponent;
   }
}
