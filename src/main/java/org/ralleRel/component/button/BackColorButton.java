/*
 * Button that sets the background color of a given text component. Its icon is a 20x5 swatch
 * image, and that image is also where the selected color is stored; getSelectedColor reads it back
 * from pixel (0,0). A click opens a color chooser; picking a color updates both the swatch and the
 * text component's background, while cancelling changes nothing.
 */
package org.ralleRel.component.button;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.text.JTextComponent;

import org.ralleRel.i18n.I18NFont;
import org.jxUtils.image.ImageUtil;

public class BackColorButton
   extends JButton
{
   private static final long serialVersionUID = -863845727885518294L;

   /**
    * Must be non-null: initGUI reads its background during construction.
    */
   private final JTextComponent textComponent;

   /**
    * setSelectedColor replaces this during initGUI, so the initial blank image is never shown.
    */
   private BufferedImage image = ImageUtil.newBufferedImage(20, 5);

   public BackColorButton(JTextComponent textComponent)
   {
      this.textComponent = textComponent;

      initGUI();
   }

   private void initGUI()
   {
      setText("B");
      setToolTipText(I18NFont.background());
      setSize(new Dimension(25, 25));
      setPreferredSize(new Dimension(25, 25));
      setMinimumSize(new Dimension(25, 25));
      setMaximumSize(new Dimension(25, 25));
      setFont(new Font("Dialog", Font.BOLD, 12));
      setSelectedColor(getTextComponent().getBackground());
      // Places the "B" text centered and above the swatch icon, with no gap between them.
      setHorizontalTextPosition(CENTER);
      setVerticalTextPosition(TOP);
      setIconTextGap(0);

      addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent actionEvent)
         {
            // The chooser is positioned over the text component, titled with the tooltip, and
            // starts at this button's own background color.
            Color color = JColorChooser.showDialog(getTextComponent(),
               getToolTipText(), getBackground());

            // showDialog returns null when the dialog is cancelled.
            if (color != null)
            {
               setSelectedColor(color);

               // For empty text, the background is applied while the text briefly holds one space,
               // then the text is emptied again, so the component ends empty with the new
               // background.
               if (getTextComponent().getText().isEmpty())
               {
                  getTextComponent().setText(" ");
                  getTextComponent().setBackground(color);
                  getTextComponent().setText("");
               }
               else
                  getTextComponent().setBackground(color);
            }
         }
      });
   }

   public Color getSelectedColor()
   {
      // The true flag keeps the alpha channel of the stored pixel, so a translucent color is read
      // back unchanged.
      return new Color(image.getRGB(0, 0), true);
   }

   public JTextComponent getTextComponent()
   {
      return textComponent;
   }

   public void setSelectedColor(Color color)
   {
      image = ImageUtil.newBufferedImage(20, 5, color);
      setIcon(new ImageIcon(image));
   }
}
