package org.ralleRel.component.text;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.text.Document;

import org.ralleRel.component.text.document.NumericDocument;

/**
 * Campo de texto numérico, cujo conteúdo é controlado por um
 * {@link NumericDocument}: sinal negativo, símbolo da moeda, separador decimal
 * e até <code>decimalDigits</code> casas decimais.
 * 
 * @see TextField
 * @see NumericDocument
 */
public class NumericField extends TextField {

	/**
	 * Atributo de identificação de versão de incialização serial.
	 */
	private static final long serialVersionUID = -1387260497236519318L;

	/**
	 * Símbolos do formato numérico da localidade padrão.
	 */
	private static final DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.getDefault(Locale.Category.FORMAT));

	/**
	 * Quantidade de casas decimais; zero não aceita decimais.
	 */
	private int decimalDigits = 0;

	/**
	 * Separador decimal, por padrão o da localidade.
	 */
	private char decimalSeparator = SYMBOLS.getDecimalSeparator();

	/**
	 * Informa se o campo representa valores monetários.
	 */
	private boolean money = false;

	/**
	 * Construtor padrão de um campo para números inteiros.
	 */
	public NumericField() {
		super();
		setHorizontalAlignment(JTextField.RIGHT);
	}

	/**
	 * Método que cria o documento numérico do campo.
	 */
	@Override
	protected Document createDefaultModel() {
		return new NumericDocument(this);
	}

	/**
	 * Método que retorna o valor do campo, sem o símbolo e com o separador
	 * decimal trocado por ponto. Um campo sem dígitos vale zero.
	 * 
	 * @return Valor do campo.
	 */
	public BigDecimal getBigDecimalValue() {
		String value = getText().trim();
		// The symbol is stripped only in money mode; otherwise getSymbol is empty.
		if (!getSymbol().isEmpty()) {
			value = value.replace(getSymbol(), "");
		}
		// With ',' as separator, "-1,50" becomes "-1.50", the form BigDecimal parses.
		value = value.replace(decimalSeparator, '.').trim();
		// Text without digits, such as "" or "-", gives zero; other text BigDecimal cannot parse
		// still throws NumberFormatException.
		return value.matches(".*[0-9].*") ? new BigDecimal(value) : BigDecimal.ZERO;
	}

	/**
	 * @return <i>quantidade de casas decimais</i>
	 */
	public int getDecimalDigits() {
		return decimalDigits;
	}

	/**
	 * @return <i>separador decimal</i>
	 */
	public char getDecimalSeparator() {
		return decimalSeparator;
	}

	/**
	 * Método que retorna o valor do campo sem a parte decimal.
	 * 
	 * @return Valor do campo truncado.
	 */
	public long getLongValue() {
		// longValue truncates toward zero: -1.99 gives -1.
		return getBigDecimalValue().longValue();
	}

	/**
	 * Método que retorna o símbolo da moeda da localidade, ou texto vazio se o
	 * campo não é monetário.
	 * 
	 * @return Símbolo da moeda.
	 */
	public String getSymbol() {
		return money ? SYMBOLS.getCurrencySymbol() : "";
	}

	/**
	 * @return <code>true</code> se o campo aceita casas decimais
	 */
	public boolean isAcceptDecimal() {
		return decimalDigits > 0;
	}

	/**
	 * @return <code>true</code> se o campo é monetário
	 */
	public boolean isMoney() {
		return money;
	}

	/**
	 * Define a quantidade de casas decimais; valores negativos valem zero.
	 */
	public void setDecimalDigits(final int decimalDigits) {
		// Negative counts become 0, which disables decimals.
		this.decimalDigits = Math.max(0, decimalDigits);
	}

	/**
	 * Define o separador decimal.
	 */
	public void setDecimalSeparator(final char decimalSeparator) {
		this.decimalSeparator = decimalSeparator;
	}

	/**
	 * Define se o campo é monetário; as casas decimais passam a ser as da
	 * moeda da localidade, ou zero.
	 */
	public void setMoney(final boolean money) {
		this.money = money;
		// A currency with two fraction digits gives 2; getDefaultFractionDigits returns -1 for
		// currencies without them, and setDecimalDigits turns that into 0.
		setDecimalDigits(money ? SYMBOLS.getCurrency().getDefaultFractionDigits() : 0);
	}
}
