package org.ralleRel.component.comboBox.cellRenderer;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * The <b>ChekedListRenderer</b> shows a {@link JCheckBox} item as a check box with its text,
 * its tick and its enabled state.
 * 
 * @see ListCellRenderer
 */
public class ChekedListRenderer extends JCheckBox implements ListCellRenderer<Object> {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 1748326905713280514L;

	/**
	 * This constructs a ChekedListRenderer.
	 */
	public ChekedListRenderer() {
		// Opaque, so the selection background is painted.
		setOpaque(true);
	}

	/**
	 * One instance draws every row, so each call sets text, tick, enabled state and colours again;
	 * otherwise a row would keep the previous row's look.
	 */
	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// The item itself is not returned, so its own colours are never changed.
		if (value instanceof JCheckBox) {
			JCheckBox checkBox = (JCheckBox) value;
			setText(checkBox.getText());
			setSelected(checkBox.isSelected());
			// Drawn disabled when either the list or the item is disabled.
			setEnabled(list.isEnabled() && checkBox.isEnabled());
		} else {
			// Any other value is drawn unticked with its text, and null with an empty text.
			setText(value == null ? "" : value.toString());
			setSelected(false);
			setEnabled(list.isEnabled());
		}
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
		setFont(list.getFont());
		return this;
	}
}
