/*
 * Link button that passes a fixed link and a title, "CEP" by default, to HiperlinkButton. It shows
 * the 16x16 search icon, loaded directly from the action icon resources.
 */
package org.ralleRel.component.button;

import javax.swing.ImageIcon;

public class CEPButton
   extends HiperlinkButton
{
   private static final long serialVersionUID = 4067466767115493486L;

   private static final String LINK = "http://www.buscacep.correios.com.br/sistemas/buscacep/";

   public CEPButton()
   {
      this("CEP");
   }

   public CEPButton(String title)
   {
      super(LINK, title);
      setIcon(new ImageIcon( CEPButton.class.getResource("/org/ralleRel/resources/icon/action/search-16x16.png")));
   }
}
