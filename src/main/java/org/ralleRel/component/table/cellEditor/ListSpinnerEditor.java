package org.ralleRel.component.table.cellEditor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.ralleRel.component.dialog.ExceptionDialog;
import org.ralleRel.component.spinner.ListSpinner;

/**
 * <code>ListSpinnerEditor</code> is a class which extends {@link DefaultCellEditor}
 * to represents when the {@link JTable} has a list of
 * {@link Object} and you want to edit the value.<br>
 * 
 * @see DefaultCellEditor
 * @see JTable
 * @see ListSpinner
 * @see TableCellEditor
 */
public class ListSpinnerEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 3407607336798201971L;
    /**
     * The table shows this spinner instance, not the text field passed to the superclass.
     */
    private final ListSpinner spinner = new ListSpinner();
    private boolean valueSet;

    /**
     * Creates a {@link ListSpinnerEditor}.
     */
    public ListSpinnerEditor() {
        // The text field only meets DefaultCellEditor's constructor requirement; getComponent
        // returns the spinner.
        super(new JFormattedTextField());
        // set cell validation
        getComponent().getTextField().addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent e) {
                // reset after all other listener change something
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        // Puts the caret after a character typed to start editing.
                        if (valueSet)
                            getComponent().getTextField().setCaretPosition(1);
                    }
                });

            }

        });
        // put ENTER funciton
        getComponent().getTextField().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                stopCellEditing();
            }
        });
    }

    @Override
    public Object getCellEditorValue() {
        return getComponent().getValue();
    }

    @Override
    public ListSpinner getComponent() {
        return spinner;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Skipped after a key press, so the typed character is not replaced by the old value.
        if (!valueSet)
            getComponent().setValue(value);

        // reset after all other listener change something
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                getComponent().getTextField().requestFocus();
            }
        });

        return spinner;
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        if (anEvent instanceof KeyEvent) {
            KeyEvent keyEvent = (KeyEvent) anEvent;
            getComponent().getTextField().setText(String.valueOf(keyEvent.getKeyChar()));
            valueSet = true;
        } else {
            valueSet = false;
        }
        return true;
    }

    @Override
    public boolean stopCellEditing() {
        try {
            // The text is committed before the spinner, so a typed entry becomes the model value.
            getComponent().getEditor().commitEdit();
            getComponent().commitEdit();
        } catch (ParseException e) {
            ExceptionDialog.showMessage(e);
        }
        return super.stopCellEditing();
    }
}
