package org.ralleRel.component.label;

import java.text.DecimalFormat;
import java.util.Currency;

/**
 * A {@code NumberLabel} component to represent currency money numbers.
 * 
 * @see Currency
 */
public class MoneyLabel extends NumberLabel {

	private static final long serialVersionUID = 501094042281394424L;

	/**
	 * Default currency to be setted in the constructor with no parameters
	 * 
	 * @see Currency
	 */
	private static final Currency DEFAULT_CURRENCY = new DecimalFormat().getCurrency();

	/**
	 * Creates a new {@code MoneyLabel} with the currency of a default
	 * {@code DecimalFormat}.
	 */
	public MoneyLabel() {
		// DEFAULT_CURRENCY is read once, when the class loads, from a DecimalFormat for the
		// default locale. Later default-locale changes do not affect it.
		this(DEFAULT_CURRENCY);
	}

	/**
	 * Creates a new {@code MoneyLabel} with the given currency, calling
	 * {@code NumberLabel(Currency currency)}.
	 * 
	 * @param currency
	 *            - the default currency
	 * @see Currency
	 */
	public MoneyLabel(Currency currency) {
		// This path always makes a money label with the currency's default fraction digits.
		super(currency);
	}
}
