package org.ralleRel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/*Methodos estaticos para chamar eventos programaticamente dos componentes swing
 * 
 *
 */
public final class ListenerUtil
{
	/**Methodo usado para executar todos os ActionListener registado no destivo passado por parametro*/
	public static void executeListeners(AbstractButton abstractButton, ActionEvent actionEvent)
	{

		for (ActionListener actionListener : abstractButton.getActionListeners())
		{
			// Each listener gets the same event object, in the order getActionListeners returns
			// them, and an exception stops the rest.
			actionListener.actionPerformed(actionEvent);
		}
	}

}
