/*
 * Table cell editor that edits a cell through a YesNoCheckBox and returns its checked state as a
 * Boolean.
 */
package org.ralleRel.component.table.cellEditor;

import javax.swing.DefaultCellEditor;

import org.ralleRel.component.checkBox.YesNoCheckBox;

public class YesNoEditor extends DefaultCellEditor {
	
	private static final long serialVersionUID = -5045329657941501835L;
	
	public YesNoEditor() {
		super(new YesNoCheckBox());
	}

	@Override
	public Boolean getCellEditorValue() {
		return getComponent().isSelected();
	}
	
	@Override
	public YesNoCheckBox getComponent() {
		// The only constructor passes a YesNoCheckBox, so this cast holds.
		return (YesNoCheckBox) super.getComponent();
	}
	
}
