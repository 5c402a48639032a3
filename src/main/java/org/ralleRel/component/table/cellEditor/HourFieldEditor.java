package org.ralleRel.component.table.cellEditor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.sql.Time;
import java.text.ParseException;
import java.util.Date;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.ralleRel.component.dialog.ExceptionDialog;
import org.ralleRel.component.text.HourField;
import org.ralleRel.i18n.I18NComponent;

/**
 * <code>HourFieldEditor</code> is a class which extends {@link DefaultCellEditor}
 * to defines a component to edit {@link Time} cell in {@link JTable}.<br>
 * <code>Note:</code> Case the edition starts by a key press, the component
 * inserts the key char in first position; otherwise an empty cell asks user to
 * use current date and time.
 * 
 * @see DefaultCellEditor
 * @see HourField
 * @see JTable
 * @see TableCellEditor
 */
public class HourFieldEditor extends DefaultCellEditor {

    private static final long serialVersionUID = -2510857427094654167L;
    /**
     * Read once at class load and used only to choose the default mask.
     */
    private static final boolean LOCALE_IS_BR = Locale.getDefault().getCountry().equals("BR");
    private boolean valueSet;

    /**
     * Creates a {@link HourFieldEditor} with default mask.<br>
     * <code>Note:</code>
     * <li>Case the {@link Locale} is Brazil uses 24 hours time format</li>
     * <li>Case the {@link Locale} is not Brazil uses 12 hours time format with am
     * and pm</li>
     * 
     * @see HourField#HourField(String)
     */
    public HourFieldEditor() {
        // Outside Brazil the trailing UU adds two upper-case letters for the AM or PM marker.
        this(LOCALE_IS_BR ? "##:##:##" : "##:##:## UU");
    }

    /**
     * Creates a {@link HourFieldEditor}.<br>
     * <code>Note:</code> Model object is {@link Time} class
     * 
     * @param mask
     *            to set edition
     * @see HourField#HourField(String)
     */
    public HourFieldEditor(String mask) {
        super(new HourField(mask));
        // set cell validation
        getComponent().addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent e) {
                // reset after all other listener change something
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        // Keeps a character typed to start editing in front of the caret.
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
    public HourField getComponent() {
        return (HourField) super.getComponent();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        if (!valueSet) {
            // A Time or a Timestamp: the field shows its time of day.
            if (value != null)
                getComponent().setHour(new Time(((Date) value).getTime()));
            else if (JOptionPane.showConfirmDialog(null, I18NComponent.wantToUseDateTimeNow()) != JOptionPane.OK_OPTION)
                getComponent().clear();
            else
                getComponent().setNow();
        }
        // reset after all other listener change something
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Deferred until the table has installed and shown the editor.
                getComponent().requestFocus();
            }
        });

        return getComponent();
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        if (anEvent instanceof KeyEvent) {
            KeyEvent keyEvent = (KeyEvent) anEvent;
            // Replaces the field text with the typed key, so the first keystroke starts the new
            // value.
            getComponent().setText(String.valueOf(keyEvent.getKeyChar()));
            valueSet = true;
        } else {
            valueSet = false;
        }
        return true;
    }

    @Override
    public boolean stopCellEditing() {
        try {
            // Text that does not form a time is cleared, not committed.
            if (getComponent().getTime() == null)
                getComponent().clear();
            else
                getComponent().commitEdit();
        } catch (ParseException e) {
            ExceptionDialog.showMessage(e);
        }
        return super.stopCellEditing();
    }

}
