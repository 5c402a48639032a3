package org.ralleRel.component.comboBox.cellRenderer;

import java.awt.Component;
import java.awt.Font;
import java.io.File;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import org.ralleRel.font.FontStyle;

/**
 * The <b>LabelListRenderer</b> shows a {@link File} by its name, a {@link Font} by its name
 * drawn in the font itself and a {@link FontStyle} by its label drawn in the style.
 * 
 * @see DefaultListCellRenderer
 */
public class LabelListRenderer extends DefaultListCellRenderer {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 3820962231576390547L;

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// The default renderer resets the font to the list's on every call, so a font set for one
		// row never reaches the next.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		if (value instanceof File) {
			File file = (File) value;
			// A file system root has an empty name, so its path is shown.
			setText(file.getName().isEmpty() ? file.getPath() : file.getName());
		} else if (value instanceof Font) {
			Font font = (Font) value;
			setText(font.getName());
			setFont(font);
		} else if (value instanceof FontStyle) {
			// The style is derived from the list font just set, so styles never stack; the text is
			// the value's own text.
			setFont(getFont().deriveFont(((FontStyle) value).getValue()));
		}
		return this;
	}
}
