package org.ralleRel.component.table.cellEditor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.ralleRel.component.dialog.ExceptionDialog;
import org.ralleRel.component.text.DateField;
import org.ralleRel.i18n.I18NComponent;

/**
 * <code>DateFieldEditor</code> is a class which extends {@link DefaultCellEditor}
 * to defines a component to edit {@link Date} cell in {@link JTable}.<br>
 * <code>Note:</code> Case the edition starts by a key press, the component
 * inserts the key char in first position; otherwise an empty cell asks user to
 * use current date and time.
 * 
 * @see DefaultCellEditor
 * @see DateField
 * @see JTable
 * @see TableCellEditor
 */
public class DateFieldEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1840265122985114215L;
    /**
     * Read once when the class loads; a later change to the default locale does not affect this
     * value.
     */
    private static final boolean LOCALE_IS_BR = Locale.getDefault().getCountry().equals("BR");
    private boolean valueSet;

    /**
     * Creates a {@link DateFieldEditor} with default pattern, case the
     * {@link Locale} is Brazil init with:<br>
     * 
     * <li>Mask: ##/##/####</li><br>
     * <li>Date format: dd/MM/yyyy
     * 
     * <code>Note:</code> All other locale will be used mask ####-##-## and
     * format yyyy-MM-dd.
     */
    public DateFieldEditor() {
        this(LOCALE_IS_BR ? "##/##/####" : "####-##-##", LOCALE_IS_BR ? "dd/MM/yyyy" : "yyyy-MM-dd");
    }

    /**
     * Creates a {@link DateFieldEditor}
     * 
     * @param mask
     *            to set edition
     * @param pattern
     *            to show data
     * @see DateField#DateField(String, String)
     * @see DefaultCellEditor#DefaultCellEditor(javax.swing.JTextField)
     */
    public DateFieldEditor(String mask, String pattern) {
        // DateField takes the pattern first and the mask second, the reverse of this constructor.
        super(new DateField(pattern, mask));
        // set cell validation
        getComponent().addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent e) {
                // reset after all other listener change something
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        // When editing began with a key press, the caret moves after the typed
                        // character, so further typing does not overwrite it.
                        if (valueSet)
                            getComponent().setCaretPosition(1);
                    }
                });

            }

        });
        // put ENTER funciton
        getComponent().addActionListener(new ActionListener() {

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
    public DateField getComponent() {
        return (DateField) super.getComponent();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // A key press has already put its character in the field, so the cell value must not
        // overwrite it.
        if (!valueSet) {
            // A Date of any kind, or a Calendar.
            if (value != null)
                getComponent().setDate(value instanceof Calendar ? ((Calendar) value).getTime() : (Date) value);
            else if (JOptionPane.showConfirmDialog(null, I18NComponent.wantToUseDateTimeNow()) != JOptionPane.OK_OPTION)
                getComponent().clear();
            else
                getComponent().setNow();
        }

        // reset after all other listener change something
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Deferred so that the focus request runs after the table has added the editor
                // component.
                getComponent().requestFocus();
            }
        });

        return getComponent();
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        // Any non-key event, such as a mouse click, clears the flag; editing is always allowed.
        valueSet = anEvent instanceof KeyEvent;
        if (valueSet) {
            KeyEvent keyEvent = (KeyEvent) anEvent;
            getComponent().setText(String.valueOf(keyEvent.getKeyChar()));
        }
        return true;
    }

    @Override
    public boolean stopCellEditing() {
        try {
            // A field with no parseable date is cleared, not committed, so the cell receives the
            // cleared value.
            if (getComponent().getDate() == null)
                getComponent().clear();
            else
                getComponent().commitEdit();
        } catch (ParseException e) {
            // A parse failure is shown to the user, but editing still stops.
            ExceptionDialog.showMessage(e);
        }
        return super.stopCellEditing();
    }

}
