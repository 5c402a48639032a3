package org.ralleRel.component.text;

import java.awt.Dimension;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import org.ralleRel.Cleanable;

/**
 * Campo de texto para datas, editado por uma máscara e lido pelo padrão de
 * {@link SimpleDateFormat}; o valor do campo é um {@link Date}.
 */
public class DateField extends JFormattedTextField implements Cleanable {

	/**
	 * Atributo de identificação de versão de incialização serial.
	 */
	private static final long serialVersionUID = -5107348396105279164L;

	/**
	 * Formato que converte o texto da máscara em data e a data em texto.
	 */
	private final SimpleDateFormat format;

	/**
	 * Construtor do campo com o padrão da data e a máscara de edição.
	 * 
	 * @param pattern
	 *            Padrão da data, por exemplo <code>dd/MM/yyyy</code>.
	 * @param mask
	 *            Máscara de edição, por exemplo <code>##/##/####</code>.
	 */
	public DateField(final String pattern, final String mask) {
		// One format per field. SimpleDateFormat is not thread-safe, so it must not be shared
		// between fields used on other threads.
		format = new SimpleDateFormat(pattern);
		// Refuses dates such as 31/02/2024 instead of rolling them over.
		format.setLenient(false);
		try {
			setFormatterFactory(new DefaultFormatterFactory(new DateMaskFormatter(mask)));
		} catch (final ParseException e) {
			// A bad mask is reported as an unchecked exception whose message is the mask.
			throw new IllegalArgumentException(mask, e);
		}
		setSize(new Dimension(100, 25));
		setPreferredSize(new Dimension(100, 25));
		setHorizontalAlignment(JTextField.CENTER);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		setValue(null);
	}

	/**
	 * Método que retorna a data digitada, mesmo antes de confirmada.
	 * 
	 * @return Data digitada ou <code>null</code> se o texto não for uma data
	 *         completa e válida.
	 */
	public Date getDate() {
		try {
			// Reads the text directly, so unconfirmed edits count. Incomplete text, or a date the
			// strict pattern refuses, gives null.
			return (Date) getFormatter().stringToValue(getText());
		} catch (final ParseException e) {
			return null;
		}
	}

	/**
	 * Método que define a data do campo.
	 * 
	 * @param date
	 *            Nova data, ou <code>null</code> para limpar o campo.
	 */
	public void setDate(final Date date) {
		setValue(date);
	}

	/**
	 * Método que define a data e hora atuais no campo.
	 */
	public void setNow() {
		setDate(new Date());
	}

	/**
	 * Método que converte a data lida do texto no tipo de valor do campo.
	 * 
	 * @param date
	 *            Data lida do texto.
	 * @return Valor do campo.
	 */
	protected Date toValue(final Date date) {
		// Subclasses override this to change the value's type; stringToValue returns whatever this
		// returns.
		return date;
	}

	/**
	 * Máscara cujo valor é a data que o texto representa no padrão do campo.
	 */
	private final class DateMaskFormatter extends MaskFormatter {

		private static final long serialVersionUID = 2845263207634610451L;

		DateMaskFormatter(final String mask) throws ParseException {
			super(mask);
			// The mask itself checks text, not dates; without a value class it would build the
			// value through the value's own String constructor.
			setValueClass(String.class);
		}

		@Override
		public Object stringToValue(final String text) throws ParseException {
			// The mask checks the text first, then the strict pattern turns it into a date.
			return toValue(format.parse((String) super.stringToValue(text)));
		}

		@Override
		public String valueToString(final Object value) throws ParseException {
			// Dates go through the pattern before the mask places them, so the pattern must give
			// text that fits the mask: dd/MM/yyyy gives 10 characters for ##/##/####. Other values
			// reach the mask unchanged.
			return super.valueToString(value instanceof Date ? format.format((Date) value) : value);
		}
	}
}
