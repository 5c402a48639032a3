package org.ralleRel.component.comboBox.cellRenderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.UIManager;

import org.ralleRel.component.comboBox.ComboItem;

/**
 * The <b>ItemListRenderer</b> shows a {@link ComboItem} by its text, greyed and never
 * highlighted when the item is disabled.
 * 
 * @see DefaultListCellRenderer
 */
public class ItemListRenderer extends DefaultListCellRenderer {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 6915587047346325708L;

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// The default renderer sets enabled state and colours again on every call, so a disabled
		// item's look never reaches the next row.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		if (value instanceof ComboItem && !((ComboItem) value).isEnabled()) {
			setEnabled(false);
			// The list background is used even when selected, so a disabled item is never
			// highlighted.
			setBackground(list.getBackground());
			setForeground(UIManager.getColor("Label.disabledForeground"));
		}
		return this;
	}
}
