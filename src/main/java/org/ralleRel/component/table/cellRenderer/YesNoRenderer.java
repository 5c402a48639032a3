package org.ralleRel.component.table.cellRenderer;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import org.ralleRel.component.checkBox.YesNoCheckBox;

/**
 * Shows a Boolean cell as the {@link YesNoCheckBox} that YesNoEditor edits it with: checked with
 * the yes text for true, unchecked with the no text for false and null.
 */
public class YesNoRenderer extends YesNoCheckBox implements TableCellRenderer {
	
	private static final long serialVersionUID = -1674740248183508649L;
	
	public YesNoRenderer() {
		super();
		// Centered as the editor's check box, and opaque so the cell colors are painted.
		setHorizontalAlignment(SwingConstants.CENTER);
		setOpaque(true);
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// One instance draws every cell, so the colours are set on every call.
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		} else {
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}
		setFont(table.getFont());
		// Only Boolean.TRUE ticks; null, false and non-Boolean values show unchecked.
		setSelected(Boolean.TRUE.equals(value));
		return YesNoRenderer.this;
	}
	
}
