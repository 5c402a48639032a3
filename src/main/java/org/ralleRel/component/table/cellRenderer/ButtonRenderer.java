/*
 * Renders a table cell as a single reused JButton whose colours follow the selection state. An
 * image icon value is scaled to a fixed box and only its own row is resized to fit. Any other
 * value becomes button text chosen by getLabel.
 */
package org.ralleRel.component.table.cellRenderer;

import java.awt.Component;
import java.util.Collection;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.TypeUtil;
import org.jxUtils.image.ImageUtil;

public class ButtonRenderer extends JButton implements TableCellRenderer {
	
	private static final long serialVersionUID = 5626012839166372252L;
	
	private static final int DEFAULT_HEIGHT = 50;
	private static final int DEFAULT_WIDTH = 80;

	/**
	 * Fallback text, used when a value's toString is null or is the default Object.toString
	 * output.
	 */
	private String label = null;
	
	public ButtonRenderer(String label) {
		this.label = label;
		this.setOpaque(true);
	}
	
	/**
	 * Never returns null: a null value or an empty collection or map reads as no details, and a
	 * non-empty collection or map reads as the column name.
	 */
	private String getLabel(Object value, JTable table, int column) {
		String label = null;
		if (value != null) {
			if (value instanceof Collection) {
				Collection<?> collection = (Collection<?>) value;
				label = collection.isEmpty() ? I18NComponent.thereAreNoDetails() : table.getColumnName(column);
			} else if (value instanceof Map) {
				Map<?,?> map = (Map<?,?>) value;
				label = map.isEmpty() ? I18NComponent.thereAreNoDetails() : table.getColumnName(column);
			} else {
				String valueText = value.toString();
				// the default Object.toString() output is replaced by the renderer's label
				label = valueText == null || valueText.contains(value.getClass().getName() + "@" + Integer.toHexString(value.hashCode())) ? this.label : valueText; 
			}
		} else {
			label = I18NComponent.thereAreNoDetails();
		}
		return label;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		} else {
			setForeground(table.getForeground());
			setBackground(UIManager.getColor("Button.background"));
		}
		if (value != null && TypeUtil.isImageIcon(value)) {
			ImageIcon iconValue = (ImageIcon) value;
			// A wider-than-tall icon is scaled to 80x50; any other icon, square included, to
			// 50x80, and the row height becomes 50 or 80 to match.
			int newWidth = iconValue.getIconWidth() > iconValue.getIconHeight() ? DEFAULT_WIDTH : DEFAULT_HEIGHT;
			int newHeight = newWidth == DEFAULT_WIDTH ? DEFAULT_HEIGHT : DEFAULT_WIDTH;
			ImageIcon icon = ImageUtil.resizeImage(iconValue, newWidth, newHeight);
			setText("");
			setIcon(icon);
			setToolTipText(iconValue.getDescription());
			// Only this row takes the icon's height, and only when it differs, because each call
			// repaints the whole table.
			if (table.getRowHeight(row) != newHeight) {
				table.setRowHeight(row, newHeight);
			}
		} else {
			setText(getLabel(value, table, column));
			setIcon(null);
			// Clears a tooltip left on this shared button by an icon cell rendered earlier.
			setToolTipText(null);
		}
		return ButtonRenderer.this;
	}	

}
