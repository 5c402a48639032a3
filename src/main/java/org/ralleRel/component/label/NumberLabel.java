package org.ralleRel.component.label;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;

import javax.swing.JLabel;

import org.ralleRel.Cleanable;
import org.jxUtils.lang.NumberUtil;

/**
 * A {@code JLabel} component like {@code JLabel} component to represent numbers.
 * You should to use the methods {@code setValue(Double valeu)} or
 * {@code getDoubleValue()} to make sets and gets from this component (because
 * this is more precise).
 */
public class NumberLabel extends JLabel implements Cleanable {

	private static final long serialVersionUID = -7921402967548489628L;

	/**
	 * Default color to {@code getForeground()}.
	 */
	private static final Color DEFAULT_FOREGROUND = new JLabel().getForeground();

	/**
	 * The object used to find the decimal format symbols and the currency.
	 * 
	 * @see DecimalFormat
	 */
	private final DecimalFormat decimalFormat;

	/**
	 * This char is used to separator of decimal values. You shold to use the
	 * method {@code setDecimalSeparator(char decimalSeparator)}.
	 * 
	 */
	private char decimalSeparator;

	/**
	 * This boolean value define if this numeric {@code JLabel} will accept or
	 * not decimal values. You shold to use the method
	 * {@code setDecimalDigits(int decimalDigits)} to change this value.
	 */
	private boolean acceptDecimal;

	/**
	 * This int value define the precision of the decimal digits in this
	 * numeric {@code JLabel}. You shold to use the method
	 * {@code setDecimalDigits(int decimalDigits)} to change this value.
	 */
	private int decimalDigits;

	/**
	 * True if this {@code NumberLabel} shows money values, with the currency
	 * symbol.
	 */
	private boolean money = false;

	/**
	 * Creates a {@code NumberLabel} that does not accept decimal values and is
	 * not money.
	 * <br>
	 * Default locale is defined to {@code Locale.getDefault(Locale.Category.FORMAT)}. 
	 */
	public NumberLabel() {
		this(false);
	}

	/**
	 * Creates a {@code NumberLabel} that is not money.
	 * <br>
	 * Default locale is defined to {@code Locale.getDefault(Locale.Category.FORMAT)}.
	 *
	 * @param acceptDecimal
	 *            - Accepts decimal values if this param be true
	 */
	public NumberLabel(boolean acceptDecimal) {
		this(acceptDecimal, false);
	}

	/**
	 * Creates a {@code NumberLabel} calling
	 * {@code NumberLabel(boolean acceptDecimal, Locale locale, boolean money)}.
	 * <br>
	 * Default locale is defined to {@code Locale.getDefault(Locale.Category.FORMAT)}.
	 *
	 * @param acceptDecimal
	 *            - Accepts decimal values if this param be true
	 * @param money
	 *            - if true, the decimal digits are the default fraction digits
	 *            of the currency, else zero.
	 */
	public NumberLabel(boolean acceptDecimal, boolean money) {
		// Uses the FORMAT category locale, not the display locale. Number separators follow
		// regional format settings.
		this(acceptDecimal, Locale.getDefault(Locale.Category.FORMAT), money);
	}

	/**
	 * Creates a {@code NumberLabel} that is not money, with the given number of
	 * decimal digits.
	 * <br>
	 * Default locale is defined to {@code Locale.getDefault(Locale.Category.FORMAT)}.
	 *
	 * @param acceptDecimal
	 *            - Accepts decimal values if this param be true
	 * @param decimalDigits
	 *            - The number of digits after decimal separator char
	 */
	public NumberLabel(boolean acceptDecimal, int decimalDigits) {
		this(acceptDecimal, decimalDigits, Locale.getDefault(Locale.Category.FORMAT));
	}

	/**
	 * Creates a {@code NumberLabel} with the given number of decimal digits.
	 * <br>
	 * Default locale is defined to {@code Locale.getDefault(Locale.Category.FORMAT)}.
	 *
	 * @param acceptDecimal
	 *            - Accepts decimal values if this param be true
	 * @param decimalDigits
	 *            - The number of digits after decimal separator char
	 * @param money
	 *            - if true, the currency symbol is shown
	 */
	public NumberLabel(boolean acceptDecimal, int decimalDigits, boolean money) {
		this(acceptDecimal, decimalDigits, Locale.getDefault(Locale.Category.FORMAT), money);
	}

	/**
	 * Creates a {@code NumberLabel} that is not money, with the given number of
	 * decimal digits and locale.
	 *
	 * @param acceptDecimal
	 *            - Accepts decimal values if this param be true
	 * @param decimalDigits
	 *            - The number of digits after decimal separator char
	 * @param locale
	 *            - The {@code java.util.Locale}
	 * @exception java.lang.NullPointerException
	 *                - if {@code locale} is null
	 */
	public NumberLabel(boolean acceptDecimal, int decimalDigits, Locale locale) {
		this(acceptDecimal, decimalDigits, locale, false);
	}

	/**
	 * Creates a {@code NumberLabel} with the given number of decimal digits,
	 * using the decimal separator of {@code locale}.
	 *
	 * @param acceptDecimal
	 *            - Accepts decimal values if this param be true
	 * @param decimalDigits
	 *            - The number of digits after decimal separator char
	 * @param locale
	 *            - The {@code java.util.Locale}
	 * @param money
	 *            - if true, the currency symbol is shown
	 * @exception java.lang.NullPointerException
	 *                - if {@code locale} is null
	 */
	public NumberLabel(boolean acceptDecimal, int decimalDigits, Locale locale, boolean money) {
		// Every field that setText reads (digits, separator, money) must be assigned before
		// initGUI(), because initGUI calls the overridden setText.
		this.acceptDecimal = acceptDecimal;
		this.decimalDigits = decimalDigits;
		decimalFormat = new DecimalFormat();
		decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
		// The separator is taken from the locale's symbols. For example, a German locale gives
		// ','.
		decimalSeparator = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
		this.money = money;
		initGUI();
	}

	/**
	 * Creates a {@code NumberLabel} that is not money, using the decimal
	 * separator of {@code locale}.
	 *
	 * @param acceptDecimal
	 *            - Accepts decimal values if this param be true
	 * @param locale
	 *            - The {@code java.util.Locale}
	 * @exception java.lang.NullPointerException
	 *                - if {@code locale} is null
	 */
	public NumberLabel(boolean acceptDecimal, Locale locale) {
		this(acceptDecimal, locale, false);
	}

	/**
	 * Creates a {@code NumberLabel} using the decimal separator of
	 * {@code locale}.
	 *
	 * @param acceptDecimal
	 *            - Accepts decimal values if this param be true
	 * @param locale
	 *            - The {@code java.util.Locale}
	 * @param money
	 *            - if true, the decimal digits are the default fraction digits
	 *            of the currency, else zero.
	 * @exception java.lang.NullPointerException
	 *                - if {@code locale} is null
	 */
	public NumberLabel(boolean acceptDecimal, Locale locale, boolean money) {
		// Set acceptDecimal
		this.acceptDecimal = acceptDecimal;
		// Create a new DecimalFormat
		decimalFormat = new DecimalFormat();
		// Set the decimal format symbols of the locale
		decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
		// If it be set to money, define decimalDigits to the currency
		// fraction digits, else to zero
		decimalDigits = money ? decimalFormat.getCurrency().getDefaultFractionDigits() : 0;
		// Set the decimalSeparator to the decimal separator of the locale
		decimalSeparator = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
		// Set money as passed in parameter
		this.money = money;
		// Call the initGUI() method to configure the gui
		initGUI();
	}

	/**
	 * Creates a money {@code NumberLabel} with the given currency. Decimal
	 * values are accepted if the currency has default fraction digits.
	 *
	 * @see Currency
	 *
	 * @param currency
	 *            - the currency
	 */
	public NumberLabel(Currency currency) {
		// Create a new DecimalFormat
		decimalFormat = new DecimalFormat();
		// Set decimal format currency
		decimalFormat.setCurrency(currency);
		// Set currency default fraction digits
		acceptDecimal = currency.getDefaultFractionDigits() > 0;
		// Here the DecimalFormat keeps the default-locale symbols, so only the currency comes from
		// the argument. Decimal digits follow the currency, for example 2 for USD and 0 for JPY.
		decimalDigits = currency.getDefaultFractionDigits();
		decimalSeparator = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
		money = true;
		initGUI();
	}

	private void initGUI() {
		// Goes through the overridden setText, so the initial text is already formatted: the
		// symbol for money labels, otherwise an empty value.
		setText(getSymbol() + "");
		setHorizontalAlignment(RIGHT);
	}

	/**
	 * This method call {@code getDoubleValue()} and return a new
	 * {@code BigDecimal} Object with that returned value.
	 *
	 * @see java.math.BigDecimal
	 *
	 * @return a {@code BigDecimal} representation from value in double format.
	 */
	public final BigDecimal getBigDecimalValue() {
		// BigDecimal.valueOf uses Double.toString, so 0.1 stays 0.1 instead of its exact binary
		// expansion.
		return BigDecimal.valueOf(getDoubleValue());
	}

	/**
	 * This method call {@code getLongValue()} and return a new
	 * {@code BigInteger} Object with that returned value.
	 *
	 * @see java.math.BigInteger
	 *
	 * @return a {@code BigInteger} representation from value in long format.
	 */
	public final BigInteger getBigIntegerValue() {
		// The value passes through long, so any decimal part is truncated first.
		return BigInteger.valueOf(getLongValue());
	}

	/**
	 * This method returns the currency set in the {@code DecimalFormat} object
	 * {@code decimalFormat}.
	 *
	 * @see Currency
	 *
	 * @return the currency of this {@code NumberLabel}.
	 */
	public final Currency getCurrency() {
		return getFormat().getCurrency();
	}

	/**
	 * This method returns the decimal digits of the decimal number of this
	 * {@code NumberLabel}.
	 *
	 * @return the decimal digits of this decimal number.
	 */
	public final int getDecimalDigits() {
		return decimalDigits;
	}

	/**
	 * This method returns the decimal separator of this {@code NumberLabel}.
	 * It may differ from the one of {@code decimalFormat} if it was set with
	 * {@code setDecimalSeparator(char decimalSeparator)}.
	 *
	 * @see DecimalFormat
	 *
	 * @return the decimal separator of this number.
	 */
	public final char getDecimalSeparator() {
		return decimalSeparator;
	}

	/**
	 * This method returns the value of this {@code NumberLabel} as
	 * {@code Double}, or zero if the text has no digits.
	 *
	 * @return the value as {@code Double}
	 */
	public final Double getDoubleValue() {
		// getValue has already turned the locale separator into '.', so Double.parseDouble can
		// read it.
		final String value = getValue();
		// onlyNumbers is used only to detect a text with no digits. Parsing still uses value with
		// its sign.
		final String onlyNumbers = value.replace(".", "").replace("-", "").trim();
		// A text of "", "-" or "." yields 0 instead of a NumberFormatException. For example,
		// "-12.5" parses to -12.5.
		return onlyNumbers.isEmpty() ? 0D : Double.parseDouble(value);
	}

	/**
	 * This method returns the value of {@code getDoubleValue()} as
	 * {@code Float}.
	 *
	 * @see java.lang.Float
	 *
	 * @return the value as {@code Float}
	 */
	public final Float getFloatValue() {
		return getDoubleValue().floatValue();
	}

	/**
	 * This method returns the decimal format of this {@code NumberLabel}.
	 *
	 * @see DecimalFormat
	 *
	 * @return the decimal format of this number.
	 */
	public DecimalFormat getFormat() {
		return decimalFormat;
	}

	/**
	 * This method returns the value of {@code getDoubleValue()} as
	 * {@code Integer}, truncating the decimal part.
	 *
	 * @see java.lang.Integer
	 *
	 * @return the value as {@code Integer}
	 */
	public final Integer getIntValue() {
		// intValue truncates toward zero, so -2.7 gives -2. Values beyond the int range saturate
		// at Integer.MIN_VALUE or MAX_VALUE.
		return getDoubleValue().intValue();
	}

	/**
	 * This method returns the value of {@code getDoubleValue()} as
	 * {@code Long}, truncating the decimal part.
	 *
	 * @see java.lang.Double#longValue()
	 *
	 * @return the value as {@code Long}
	 */
	public final Long getLongValue() {
		// longValue truncates toward zero, for example 9.99 gives 9.
		return getDoubleValue().longValue();
	}

	/**
	 * This method returns the value of {@code getDoubleValue()} as
	 * {@code Short}, truncating the decimal part.
	 *
	 * @see java.lang.Double#shortValue()
	 *
	 * @return the value as {@code Short}
	 */
	public final Short getShortValue() {
		// shortValue narrows through int, so 40000 gives -25536.
		return getDoubleValue().shortValue();
	}

	/**
	 * This method return the symbol of the currency of this {@code NumberLabel}
	 * or empty String if this {@code NumberLabel} is not money(
	 * {@code this.isMoney()} return {@code false}).
	 *
	 * @see Currency
	 *
	 * @return the currency symbol
	 */
	public final String getSymbol() {
		// An empty string for non-money labels makes the symbol removal in getValue change
		// nothing.
		return isMoney() ? getCurrency().getSymbol() : "";
	}

	/**
	 * This method returns the text of this {@code NumberLabel} without the
	 * currency symbol and with the decimal separator replaced by a dot.
	 *
	 * @return the value presented in this {@code NumberLabel}.
	 */
	public String getValue() {
		// Strips the symbol and normalizes the separator. For example, with symbol "R$" and
		// separator ',', "R$ 12,50" becomes " 12.50", and the later trim in getDoubleValue removes
		// the space.
		return getText().trim().replace(getSymbol(), "").replace(decimalSeparator + "", ".");
	}

	/**
	 * This method return the value of {@code acceptDecimal} field of this
	 * numeric {@code JLabel}.
	 *
	 * @return the value of {@code acceptDecimal}
	 */
	public final boolean isAcceptDecimal() {
		return acceptDecimal;
	}

	/**
	 * This method returns if this field is set to show like money text on its
	 * {@code JLabel}.
	 *
	 * @return {@code true} if this field is money and false if not.
	 */
	public boolean isMoney() {
		return money;
	}

	/**
	 * This method set the value of {@code acceptDecimal} field of this numeric
	 * {@code JLabel}.
	 *
	 * @param acceptDecimal
	 *            - the value for this field
	 */
	public final void setAcceptDecimal(boolean acceptDecimal) {
		this.acceptDecimal = acceptDecimal;
	}

	/**
	 * This method is used to set the number of digits after the point (decimal
	 * separator char). Negative values are set as zero.
	 *
	 * @param decimalDigits
	 *            set the precision of the decimal digits in this numeric
	 *            {@code JLabel}.
	 */
	public final void setDecimalDigits(int decimalDigits) {
		// Negative digits are clamped to zero.
		this.decimalDigits = decimalDigits < 0 ? 0 : decimalDigits;
		// Tested on the raw argument. Any value of 0 or less turns decimals off.
		acceptDecimal = decimalDigits > 0;
	}

	/**
	 * This method sets a new decimal separator symbol to be show on decimals of
	 * this numeric {@code JLabel}.
	 *
	 * @param decimalSeparator
	 *            the new decimal separator char
	 * @see DecimalFormat
	 */
	public final void setDecimalSeparator(char decimalSeparator) {
		// Only affects later formatting and parsing. The current text is not reformatted, so text
		// formatted with the old separator may no longer parse.
		this.decimalSeparator = decimalSeparator;
	}

	/**
	 * This method sets whether this {@code NumberLabel} is money, updates the
	 * decimal digits and sets the current value again.
	 *
	 * @param money
	 *            - tha new value of the money field
	 *
	 * @see #isMoney()
	 */
	public void setMoney(boolean money) {
		// Reads the current value while the old symbol can still be stripped from the text, then
		// sets it again so the text is reformatted with the new digits and symbol.
		final BigDecimal value = getBigDecimalValue();
		this.money = money;
		setDecimalDigits(money ? decimalFormat.getCurrency().getDefaultFractionDigits() : 0);
		setAcceptDecimal(getDecimalDigits() > 0);
		setValue(value);
	}

	/**
	 * This method formats {@code text} with
	 * {@code NumberUtil.formatNumber(String, int, char, String)} using the
	 * decimal digits, decimal separator and symbol of this
	 * {@code NumberLabel}, and shows negative values in red.
	 *
	 * @param text
	 *            the new text
	 */
	@Override
	public void setText(String text) {
		// Set text to be formated in NumberUtil method call returned String
		super.setText(NumberUtil.formatNumber(text, getDecimalDigits(), getDecimalSeparator(), getSymbol()));
		// Set foreground to red if this NumberLabel is state negative
		setForeground(getDoubleValue().doubleValue() < 0 ? Color.RED : DEFAULT_FOREGROUND);
	}

	/**
	 * This method set the text for the {@code JLabel} passing the returned
	 * String from {@code value.toString()} to {@code setText(String text)}
	 * method on this {@code NumberLabel}.
	 *
	 * @see #setText(java.lang.String)
	 *
	 * @param value
	 *            - the new value for the object
	 */
	public void setValue(BigDecimal value) {
		// A null value throws NullPointerException. toString may produce exponent form for very
		// large or small scales, and NumberUtil.formatNumber receives it as is.
		this.setText(value.toString());
	}

	/**
	 * This method calls the method {@code setValue(BigDecimal value)} with a new
	 * {@code BigDecimal} object instantiated with the {@code value} passed.
	 *
	 * @see #setValue(BigDecimal)
	 *
	 * @param value
	 *            - the new value for the object
	 */
	public void setValue(BigInteger value) {
		this.setValue(new BigDecimal(value));
	}

	/**
	 * This method calls the method {@code setValue(BigDecimal value)} with a new
	 * {@code BigDecimal} object instantiated with the {@code value} passed.
	 *
	 * @see #setValue(BigDecimal)
	 *
	 * @param value
	 *            - the new value for the object
	 */
	public void setValue(Double value) {
		// new BigDecimal(double) keeps the exact binary value, for example 0.1 becomes
		// 0.1000000000000000055511151231257827021181583404541015625. The decimal digits setting
		// decides what is shown.
		this.setValue(new BigDecimal(value));
	}

	/**
	 * This method calls the method {@code setValue(BigDecimal value)} with a new
	 * {@code BigDecimal} object instantiated with the {@code value} passed.
	 *
	 * @see #setValue(BigDecimal)
	 *
	 * @param value
	 *            - the new value for the object
	 */
	public void setValue(Float value) {
		// new BigDecimal(Float) widens to double first, so 0.1f shows its float binary expansion.
		this.setValue(new BigDecimal(value));
	}

	/**
	 * This method calls the method {@code setValue(BigDecimal value)} with a new
	 * {@code BigDecimal} object instantiated with the {@code value} passed.
	 *
	 * @see #setValue(BigDecimal)
	 *
	 * @param value
	 *            - the new value for the object
	 */
	public void setValue(Integer value) {
		this.setValue(new BigDecimal(value));
	}

	/**
	 * This method calls the method {@code setValue(BigDecimal value)} with a new
	 * {@code BigDecimal} object instantiated with the {@code value} passed.
	 *
	 * @see #setValue(BigDecimal)
	 *
	 * @param value
	 *            - the new value for the object
	 */
	public void setValue(Long value) {
		this.setValue(new BigDecimal(value));
	}

	/**
	 * This method calls the method {@code setValue(BigDecimal value)} with a new
	 * {@code BigDecimal} object instantiated with the {@code value} passed.
	 *
	 * @see #setValue(BigDecimal)
	 *
	 * @param value
	 *            - the new value for the object
	 */
	public void setValue(Short value) {
		this.setValue(new BigDecimal(value));
	}

	/**
	 * This method get the value from the {@code NumberLabel}, subtracts the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(BigDecimal)
	 *
	 * @param value
	 *            - the value to subtract
	 */
	public void subtract(BigDecimal value) {
		// Exact only to the precision of getDoubleValue(), since the current value is read back
		// from the text as a double.
		this.setValue(getBigDecimalValue().subtract(value));
	}

	/**
	 * This method get the value from the {@code NumberLabel}, subtracts the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(BigInteger)
	 *
	 * @param value
	 *            - the value to subtract
	 */
	public void subtract(BigInteger value) {
		this.subtract(new BigDecimal(value));
	}

	/**
	 * This method get the value from the {@code NumberLabel}, subtracts the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(Double)
	 *
	 * @param value
	 *            - the value to subtract
	 */
	public void subtract(Double value) {
		this.setValue(getDoubleValue() - value);
	}

	/**
	 * This method get the value from the {@code NumberLabel}, subtracts the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(Float)
	 *
	 * @param value
	 *            - the value to subtract
	 */
	public void subtract(Float value) {
		// Float arithmetic, so results like 0.3f - 0.1f carry float rounding.
		this.setValue(getFloatValue() - value);
	}

	/**
	 * This method get the value from the {@code NumberLabel}, subtracts the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(Integer)
	 *
	 * @param value
	 *            - the value to subtract
	 */
	public void subtract(Integer value) {
		this.subtract(new BigDecimal(value));
	}

	/**
	 * This method get the value from the {@code NumberLabel}, subtracts the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(Long)
	 *
	 * @param value
	 *            - the value to subtract
	 */
	public void subtract(Long value) {
		this.subtract(new BigDecimal(value));
	}

	/**
	 * This method get the value from the {@code NumberLabel}, subtracts the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(Integer)
	 *
	 * @param value
	 *            - the value to subtract
	 */
	public void subtract(Short value) {
		this.subtract(new BigDecimal(value));
	}

	/**
	 * This method get the value from the {@code NumberLabel}, sum with the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(BigDecimal)
	 *
	 * @param value
	 *            - the value to add
	 */
	public void sum(BigDecimal value) {
		this.setValue(getBigDecimalValue().add(value));
	}

	/**
	 * This method get the value from the {@code NumberLabel}, sum with the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(BigInteger)
	 *
	 * @param value
	 *            - the value to add
	 */
	public void sum(BigInteger value) {
		this.sum(new BigDecimal(value));
	}

	/**
	 * This method get the value from the {@code NumberLabel}, sum with the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(Double)
	 *
	 * @param value
	 *            - the value to add
	 */
	public void sum(Double value) {
		this.setValue(getDoubleValue() + value);
	}

	/**
	 * This method get the value from the {@code NumberLabel}, sum with the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(Float)
	 *
	 * @param value
	 *            - the value to add
	 */
	public void sum(Float value) {
		this.setValue(getFloatValue() + value);
	}

	/**
	 * This method get the value from the {@code NumberLabel}, sum with the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(Integer)
	 *
	 * @param value
	 *            - the value to add
	 */
	public void sum(Integer value) {
		this.sum(new BigDecimal(value));
	}

	/**
	 * This method get the value from the {@code NumberLabel}, sum with the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(Long)
	 *
	 * @param value
	 *            - the value to add
	 */
	public void sum(Long value) {
		this.sum(new BigDecimal(value));
	}

	/**
	 * This method get the value from the {@code NumberLabel}, sum with the
	 * {@code value} passed and set the result.
	 *
	 * @see #setValue(Integer)
	 *
	 * @param value
	 *            - the value to add
	 */
	public void sum(Short value) {
		this.sum(new BigDecimal(value));
	}

	/**
	 * This method set the text of this {@code NumberLabel} to a new string
	 * contained the current currency symbol concatenated with an empty string.
	 */
	@Override
	public void clear() {
		// Routed through setText, so a money label shows just its symbol, formatted and with the
		// foreground reset.
		setText(getSymbol() + "");
	}
}
