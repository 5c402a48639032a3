package org.ralleRel.component.table.cellEditor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.Date;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.MaskFormatter;

import org.ralleRel.component.dialog.ExceptionDialog;
import org.ralleRel.component.spinner.DateSpinner;
import org.ralleRel.i18n.I18NComponent;

/**
 * <code>DateSpinnerEditor</code> is a class which extends {@link DefaultCellEditor}
 * to defines a component to edit {@link Date} cell in {@link JTable}.<br>
 * <code>Note:</code> Case the edition starts by a key press, the component
 * inserts the key char in first position; otherwise an empty cell asks user to
 * use current date and time.
 * 
 * @see DateSpinner
 * @see DefaultCellEditor
 * @see JFormattedTextField
 * @see JTable
 * @see TableCellEditor
 */
public class DateSpinnerEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 3609127873897783433L;
    private static final boolean LOCALE_IS_BR = Locale.getDefault().getCountry().equals("BR");
    private DateSpinner spinner;
    private boolean valueSet;

    /**
     * Creates a {@link DateSpinnerEditor} with default pattern, case the
     * {@link Locale} is Brazil init with:<br>
     * 
     * <li>Mask: ##/##/####</li><br>
     * <li>Date format: dd/MM/yyyy
     * 
     * <code>Note:</code> All other locale will be used mask ####-##-## and
     * format yyyy-MM-dd.
     */
    public DateSpinnerEditor() {
        // The mask and pattern must describe the same layout, or the typed text will not parse.
        this(LOCALE_IS_BR ? "##/##/####" : "####-##-##", LOCALE_IS_BR ? "dd/MM/yyyy" : "yyyy-MM-dd");
    }

    /**
     * Creates a {@link DateSpinnerEditor}
     * 
     * @param mask
     *            to set edition
     * @param pattern
     *            to show data
     * @see DateSpinner#DateSpinner(String)
     * @see DefaultCellEditor#DefaultCellEditor(javax.swing.JTextField)
     */
    public DateSpinnerEditor(String mask, String pattern) {
        // getMaskFormatter returns null for an invalid mask, so the field is then built with no
        // formatter.
        super(new JFormattedTextField(getMaskFormatter(mask)));
        initGUI(pattern);
    }

    /**
     * Initialize component.
     * 
     * @param pattern
     *            to show data
     */
    private void initGUI(String pattern) {
        // This spinner is what getTableCellEditorComponent returns to the table.
        spinner = new DateSpinner(pattern);

        // set cell validation
        getComponent().getTextField().addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent e) {
                // reset after all other listener change something
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        // Moves the caret after a character typed to start editing, so it is kept.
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
    public Date getCellEditorValue() {
        return getComponent().getValue();
    }

    @Override
    public DateSpinner getComponent() {
        return spinner;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        if (!valueSet) {
            if (value != null)
                getComponent().setValue(value);
            else {
                // Any answer other than OK, including No, Cancel or closing the dialog, leaves the
                // cell empty.
                if (JOptionPane.showConfirmDialog(null, I18NComponent.wantToUseDateTimeNow()) != JOptionPane.OK_OPTION)
                    getComponent().setValue(null);
                else
                    getComponent().setNow();
            }
        }

        // reset after all other listener change something
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                getComponent().getTextField().requestFocus();
            }
        });

        // The spinner built in initGUI is returned, so this instance is the one the table shows.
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
            // The editor text is committed before the spinner itself, so the spinner sees the
            // typed value.
            getComponent().getEditor().commitEdit();
            getComponent().commitEdit();
        } catch (ParseException e) {
            // A parse error is reported, but editing still stops with the last committed value.
            ExceptionDialog.showMessage(e);
        }
        return super.stopCellEditing();
    }

    /**
     * Gets the {@link MaskFormatter} with mask specified
     * 
     * @param mask
     *            the mask of the formatter
     * @return the <code>MaskFormatter</code> if mask is valid, <code>null</code>
     *         otherwise
     */
    private static MaskFormatter getMaskFormatter(String mask) {
        try {
            return new MaskFormatter(mask);
        } catch (ParseException e) {
            // An invalid mask is not fatal here; the caller receives null.
            return null;
        }
    }

}
