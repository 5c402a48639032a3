package org.ralleRel.component.table.cellRenderer;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Plain text renderer whose cell text comes from {@link #formatValue(Object)}, so subclasses
 * change only the text (see NumericRenderer) and keep the colors, font and focus border.
 */
public class DefaultRenderer extends DefaultTableCellRenderer {
	
	private static final long serialVersionUID = 8518144169640776339L;
	
	public DefaultRenderer() {
		super();
	}
	
	/**
	 * @param alignment a {@link javax.swing.SwingConstants} horizontal alignment
	 */
	public DefaultRenderer(int alignment) {
		// this() runs first, so the alignment is set on a fully built renderer.
		this();
		setHorizontalAlignment(alignment);
	}
	
	/**
	 * Returns the text shown for a value: "" for null, else its toString().
	 */
	public String formatValue(Object value) {
		return value != null ? value.toString() : "";
	}
	
	@Override
	protected void setValue(Object value) {
		// Called for every cell, so overriding formatValue changes only the text.
		setText(formatValue(value));
	}
	
}
