package org.ralleRel.component.table.cellEditor;

import java.util.Locale;

/**
 * <code>TimeSpinnerEditor</code> is a class which extends
 * {@link DateSpinnerEditor} to defines a component to edit time cell in
 * {@link JTable}.<br>
 * <code>Note:</code>
 * 
 * - Case the edition starts by a key press, the component inserts the key char
 * in first position; otherwise an empty cell asks user to use current date and
 * time.<br>
 * 
 * - Uses a {@link DateSpinnerEditor} with mask and pattern hour.
 * 
 * @see DateSpinnerEditor
 * @see DefaultCellEditor
 * @see JFormattedTextField
 * @see JTable
 * @see TableCellEditor
 */
public class TimeSpinnerEditor extends DateSpinnerEditor {

    private static final long serialVersionUID = -7602605431745282554L;
    /**
     * A separate copy of the locale check, evaluated once at class load.
     */
    private static final boolean LOCALE_IS_BR = Locale.getDefault().getCountry().equals("BR");

    /**
     * Creates a {@link TimeSpinnerEditor} with default mask.<br>
     * <code>Note:</code>
     * <li>Case the {@link Locale} is Brazil uses 24 hours time format</li>
     * <li>Case the {@link Locale} is not Brazil uses 12 hours time format with am
     * and pm</li>
     */
    public TimeSpinnerEditor() {
        // Each mask must match its pattern: 24-hour HH with six digits, or 12-hour hh with an a
        // marker typed as two letters.
        this(LOCALE_IS_BR ? "##:##:##" : "##:##:## UU", LOCALE_IS_BR ? "HH:mm:ss" : "hh:mm:ss a");
    }

    /**
     * Creates a {@link TimeSpinnerEditor}.
     * 
     * @param mask
     *            to set edition
     * @param pattern
     *            to set edition
     * @see DateSpinnerEditor#DateSpinnerEditor(String, String)
     */
    public TimeSpinnerEditor(String mask, String pattern) {
        // Reuses the date spinner logic, including the empty-cell prompt about the current date
        // and time.
        super(mask, pattern);
    }
}
