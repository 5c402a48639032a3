package org.ralleRel.component.table.cellEditor;

import javax.swing.DefaultCellEditor;

import org.ralleRel.component.checkBox.TrueFalseCheckBox;

/**
 * <code>TrueFalseEditor</code> is a class which extends {@link DefaultCellEditor}
 * to defines a component to edit boolean cell in {@link JTable}.
 * 
 * @see DefaultCellEditor
 * @see TrueFalseCheckBox
 * @see JTable
 * @see TableCellEditor
 */
public class TrueFalseEditor extends DefaultCellEditor {

    private static final long serialVersionUID = -6446096558922334118L;

    public TrueFalseEditor() {
        // The check box is both the delegate and the shown component.
        super(new TrueFalseCheckBox());
    }

    @Override
    public Boolean getCellEditorValue() {
        // Always returns a non-null Boolean taken from the check state; there is no third, unset
        // state.
        return getComponent().isSelected();
    }

    @Override
    public TrueFalseCheckBox getComponent() {
        return (TrueFalseCheckBox) super.getComponent();
    }
}
