/*
 * Renders a table cell as the label-and-button panel inherited from BeanEditorPanel, and the one
 * panel is reused for every cell. Each call sets colours from the selection state. It then shows
 * either a resized image icon or text worked out by getLabel, and hides the button panel when
 * there is no text. It also forces every table row to a fixed height.
 */
package org.ralleRel.component.table.cellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.util.Collection;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.ralleRel.component.table.cellEditor.BeanEditorPanel;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.TypeUtil;
import org.jxUtils.image.ImageUtil;

public class BeanRenderer extends BeanEditorPanel implements TableCellRenderer {
	
	private static final long serialVersionUID = 8404272517453320631L;

	private static final int DEFAULT_HEIGHT = 25;
	private static final int DEFAULT_WIDTH = 50;

	public BeanRenderer(String text) {
		super(text);
	}
	
	/**
	 * Returns null for a null value or an empty collection or map, and the caller treats null as
	 * nothing to show; a non-empty collection or map shows the column name instead of its
	 * contents.
	 */
	private String getLabel(Object value, JTable table, int column) {
		String label = null;
		if (value != null) {
			if (value instanceof Collection) {
				label = ((Collection<?>) value).isEmpty() ? null : table.getColumnName(column);
			} else if (value instanceof Map) {
				label = ((Map<?,?>) value).isEmpty() ? null : table.getColumnName(column);
			} else {
				String valueText = value.toString();
				if (valueText != null) {
					// the default Object.toString() output is replaced by the column name
					label = !valueText.contains(value.getClass().getName() + "@" + Integer.toHexString(value.hashCode())) ? valueText : table.getColumnName(column);
				} else {
					label = getText();
				}
			}
		}
		return label;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		getPnlButton().setVisible( true );

		getLabel().setFont(table.getFont());
		if (isSelected) {
			getPnlButton().setBackground(table.getSelectionBackground());
			getLabel().setForeground(table.getSelectionForeground());
			getLabel().setBackground(table.getSelectionBackground());
		} else {
			getPnlButton().setBackground(table.getBackground());
			getLabel().setForeground(table.getForeground());
			getLabel().setBackground(Color.WHITE);
		}
		if (value != null && TypeUtil.isImageIcon(value)) {
			ImageIcon iconValue = (ImageIcon) value;
			// The longer side becomes 50 and the other 25, so a 200x100 icon is scaled to 50x25; a
			// square icon becomes 25x25 because neither comparison is true.
			int newWidth = iconValue.getIconWidth() > iconValue.getIconHeight()  ? DEFAULT_WIDTH  : DEFAULT_HEIGHT;
			int newHeight = iconValue.getIconHeight() > iconValue.getIconWidth() ? DEFAULT_WIDTH : DEFAULT_HEIGHT;
			ImageIcon icon = ImageUtil.resizeImage(iconValue, newWidth, newHeight);
			getLabel().setText("");
			getLabel().setIcon(icon);
			getLabel().setToolTipText(iconValue.getDescription());
		} else {
			String label = getLabel(value, table, column);
			getLabel().setText(label);
			getLabel().setIcon(null);
			// A null label gets a tooltip saying there are no details and hides the button panel.
			getLabel().setToolTipText(label != null ? null : I18NComponent.thereAreNoDetails());
			getPnlButton().setVisible( label != null );
		}
		// This sets the height of every row in the table, not just this row; only when it differs,
		// because each call repaints the whole table.
		if (table.getRowHeight() != DEFAULT_HEIGHT) {
			table.setRowHeight(DEFAULT_HEIGHT);
		}
		return BeanRenderer.this;
	}

	/**
	 * Toggles only the button itself; the panel around it is still shown or hidden per cell by the
	 * renderer.
	 */
	public void setVisibleAddButton(boolean visible) {
		getButton().setVisible(visible);
	}
	
}
