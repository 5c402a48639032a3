package org.ralleRel.component.table.cellEditor;

import java.awt.Component;
import java.math.BigDecimal;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

import org.ralleRel.component.text.NumericField;
import org.jxUtils.lang.NumberUtil;

/**
 * <code>NumericEditor</code> represents whether column has a number value
 * to edit.
 * 
 * @see DefaultCellEditor
 * @see JTable
 * @see NumericField
 * @see TableCellEditor
 */
public class NumericEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 5966084864935629418L;

    public NumericEditor() {
        super(new NumericField());
    }

    @Override
    public BigDecimal getCellEditorValue() {
        // The value comes back as BigDecimal whatever numeric type the cell held.
        return getComponent().getBigDecimalValue();
    }

    @Override
    public NumericField getComponent() {
        return (NumericField) super.getComponent();
    }

    @Override
    public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row, final int column) {
        // The cell value is reloaded each time in the field's decimal digits and separator, as
        // NumericRenderer shows it (the field refuses more decimals); a null cell gives an empty field.
        getComponent().setText(value != null ? NumberUtil.formatNumber(value.toString().trim(), getDecimalDigits(), getDecimalSeparator(), "") : "");
        return getComponent();
    }

    /**
     * Returns the number of decimal digits to be set on the editor component.
     * 
     * @return The number of decimal digits
     */
    public final int getDecimalDigits() {
        return getComponent().getDecimalDigits();
    }

    /**
     * @return the decimal separator on number edition
     */
    public final char getDecimalSeparator() {
        return getComponent().getDecimalSeparator();
    }

    /**
     * Sets the number of decimal digits to be set on <code>NumericEditor</code>.
     * 
     * @param decimalDigits
     *            The number of decimal digits
     */
    public final void setDecimalDigits(final int decimalDigits) {
        // Settings are forwarded to the shared field, so they apply to every later edit.
        getComponent().setDecimalDigits(decimalDigits);
    }

    /**
     * Sets the decimal separator on number edition
     * 
     * @param decimalSeparator
     *            the decimal separator
     */
    public final void setDecimalSeparator(final char decimalSeparator) {
        getComponent().setDecimalSeparator(decimalSeparator);
    }

    /**
     * Sets if the edition is money value.
     * 
     * @param money
     *            if is a money value
     */
    public final void setMoney(final boolean money) {
        getComponent().setMoney(money);
    }

    /**
     * @return <code>true</code> if is set as money edition, <code>false</code>
     *         otherwise
     */
    public final boolean isMoney() {
        return getComponent().isMoney();
    }

    /**
     * Gets the symbol to edition.
     * 
     * @return the symbol to edition
     */
    public final String getSymbol() {
        return getComponent().getSymbol();
    }
}
