package org.ralleRel.component.table.cellEditor;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * Edits a cell by choosing one of the given items in a combo box, such as the constants of an
 * enum column.
 */
public class ComboEditor extends DefaultCellEditor {
	
	private static final long serialVersionUID = -6798504853838215368L;
	
	public ComboEditor(Object[] items) {
		// The cell value is the chosen item itself, in the array's order.
		super(new JComboBox<Object>(items));
	}
	
}
