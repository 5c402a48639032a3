package org.ralleRel.component.comboBox.cellRenderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

/**
 * The <b>IconListRenderer</b> shows an icon, centred, with the description of an
 * {@link ImageIcon} as its tool tip.
 * 
 * @see DefaultListCellRenderer
 */
public class IconListRenderer extends DefaultListCellRenderer {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -4637103382530461229L;

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// The default renderer already shows an Icon value as the icon, with no text.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		// Centred because an icon value has no text beside it.
		setHorizontalAlignment(CENTER);
		// Reset to null for other values, since the one instance serving every row would otherwise
		// keep the last description.
		setToolTipText(value instanceof ImageIcon ? ((ImageIcon) value).getDescription() : null);
		return this;
	}
}
