package org.ralleRel.component.table.cellEditor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.text.Format;
import java.text.ParseException;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.MaskFormatter;

import org.ralleRel.component.dialog.ExceptionDialog;
import org.ralleRel.component.spinner.NumberSpinner;

/**
 * <code>NumberSpinnerEditor</code> is a class which extends {@link DefaultCellEditor} to
 * represents when the {@link JTable} has a number values.<br>
 * 
 * @see DefaultCellEditor
 * @see JTable
 * @see NumberSpinner
 * @see TableCellEditor
 */
public class NumberSpinnerEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 970669571092651267L;
    /**
     * The table shows this spinner; every constructor builds its own text field only for the
     * superclass.
     */
    private final NumberSpinner spinner = new NumberSpinner();
    private boolean valueSet;

    /**
     * Creates a {@link NumberSpinnerEditor} with default
     * {@link JFormattedTextField}
     */
    public NumberSpinnerEditor() {
        super(new JFormattedTextField());
        initGUI();
    }

    /**
     * Creates a {@link NumberSpinnerEditor} with {@link JFormattedTextField.AbstractFormatter}
     * to list edition
     * 
     * @param formatter
     *            the object which validates text value of {@link JFormattedTextField}
     */
    public NumberSpinnerEditor(JFormattedTextField.AbstractFormatter formatter) {
        super(new JFormattedTextField(formatter));
        initGUI();
    }

    /**
     * Creates a {@link NumberSpinnerEditor} with {@link Format} to list
     * edition
     * 
     * @param format
     *            the object which validates text value of {@link JFormattedTextField}
     */
    public NumberSpinnerEditor(Format format) {
        super(new JFormattedTextField(format));
        initGUI();
    }

    /**
     * Creates a {@link NumberSpinnerEditor} with custom text mask to edition.
     * 
     * @param mask
     *            to format.
     * @throws ParseException
     *             if something is wrong on <code>mask</code> parser.
     */
    public NumberSpinnerEditor(String mask) throws ParseException {
        // Unlike DateSpinnerEditor, an invalid mask throws from here and no editor is created.
        super(new JFormattedTextField(new MaskFormatter(mask)));
        initGUI();
    }

    /**
     * Initialize GUI with listener.<br>
     * <code>Note:</code><br>
     * Focus listener - moves the caret after the typed key char when the edition
     * started by a key press.<br>
     * {@link ActionListener} - Put ENTER function
     */
    private void initGUI() {
        // set cell validation
        getComponent().getTextField().addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent e) {
                // reset after all other listener change something
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        // Keeps the key char that started editing ahead of the caret.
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
    public Number getCellEditorValue() {
        return getComponent().getValue();
    }

    @Override
    public NumberSpinner getComponent() {
        return spinner;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // The old cell value is kept out when editing began by typing.
        if (!valueSet)
            getComponent().setValue(value);

        // reset after all other listener change something
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                getComponent().getTextField().requestFocus();
            }
        });

        // The spinner is returned as the editor component, and getComponent is what the listeners
        // use.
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
            // Editor text is committed first so the spinner value reflects what was typed.
            getComponent().getEditor().commitEdit();
            getComponent().commitEdit();
        } catch (ParseException e) {
            ExceptionDialog.showMessage(e);
        }
        return super.stopCellEditing();
    }
}
