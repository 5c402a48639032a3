/*
 * Checkbox for automatic column resizing whose subclasses implement action. On each mouse click,
 * action receives the negation of isSelected() as read when the click is handled. Only
 * mouseClicked calls action, so changing the selection another way, such as setSelected, does not.
 */
package org.ralleRel.component.button;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;

import org.ralleRel.i18n.I18NComponent;

public abstract class AutoResizeColumnsButton
   extends JCheckBox
{
   private static final long serialVersionUID = 857510196786112965L;

   public AutoResizeColumnsButton(boolean autoResizeColumns)
   {
      setToolTipText(I18NComponent.autoResizeColumns());
      setSelected(autoResizeColumns);

      addMouseListener(new MouseAdapter() {
         @Override
         public void mouseClicked(MouseEvent mouseEvent)
         {
            action(!isSelected());
         }
      });
   }

   public abstract void action(boolean autoResizeColumns);
}
