package org.ralleRel.component.table.cellEditor;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.ralleRel.component.text.EmailField;
import org.ralleRel.i18n.I18NComponent;

/**
 * <code>EmailEditor</code> is a class which extends {@link DefaultCellEditor}
 * to defines a component to edit valid email address cell in {@link JTable}.<br>
 * <code>Note:</code> An invalid email address is rejected with a message and
 * the field is cleared.
 * 
 * @see DefaultCellEditor
 * @see EmailField
 * @see JTable
 * @see TableCellEditor
 */
public class EmailEditor extends DefaultCellEditor {

    private static final long serialVersionUID = -8192568637199793376L;

    public EmailEditor() {
        super(new EmailField());
    }

    @Override
    public String getCellEditorValue() {
        // Returns the raw field text; an empty string is treated as a valid value.
        return getComponent().getText();
    }

    @Override
    public EmailField getComponent() {
        return (EmailField) super.getComponent();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Surrounding spaces are removed so that a padded address still passes validation.
        getComponent().setText(value != null ? value.toString().trim() : "");
        return getComponent();
    }

    @Override
    public boolean stopCellEditing() {
        if (!getCellEditorValue().isEmpty()
                && !getCellEditorValue().matches(EmailField.PATTERN)) {
            JOptionPane.showMessageDialog(null, I18NComponent.invalidValueEmail(getCellEditorValue()));
            // Rejected text is cleared and focus stays in the field; returning false keeps the
            // table in edit mode.
            getComponent().setText("");
            getComponent().requestFocusInWindow();
            return false;
        } else
            return super.stopCellEditing();
    }

}
