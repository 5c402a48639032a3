package org.ralleRel.component.text;

import java.sql.Time;
import java.util.Date;

/**
 * Campo de texto para horas, editado por uma máscara de <code>#</code>; o
 * valor do campo é um {@link Time}. A máscara dá o padrão da hora: os grupos
 * <code>##</code> são hora, minuto e segundo, <code>###</code> os
 * milissegundos e <code>UU</code> AM/PM, que passa a hora a 12 horas (por
 * exemplo <code>##:##:## UU</code> lê <code>hh:mm:ss a</code>).
 * 
 * @see DateField
 */
public class HourField extends DateField {

	/**
	 * Atributo de identificação de versão de incialização serial.
	 */
	private static final long serialVersionUID = 6271834950384561730L;

	/**
	 * Construtor do campo com a máscara de edição.
	 * 
	 * @param mask
	 *            Máscara de edição, por exemplo <code>##:##:##</code>.
	 */
	public HourField(final String mask) {
		// The parse pattern comes from the same mask, so the edited text and the parsed hour line
		// up.
		super(toPattern(mask), mask);
	}

	/**
	 * Método que monta o padrão da hora a partir da máscara.
	 * 
	 * @param mask
	 *            Máscara de edição.
	 * @return Padrão de {@link java.text.SimpleDateFormat}.
	 */
	private static String toPattern(final String mask) {
		// "###" must be replaced before the "##" groups, or its first two marks would be read as
		// the hour. For example "##:##:##.###" gives "HH:mm:ss.SSS" and "##:## UU" gives "hh:mm
		// a".
		return mask.replace("###", "SSS").replaceFirst("##", mask.contains("UU") ? "hh" : "HH")
				.replaceFirst("##", "mm").replaceFirst("##", "ss").replace("UU", "a");
	}

	/**
	 * Método que retorna a hora digitada, mesmo antes de confirmada.
	 * 
	 * @return Hora digitada ou <code>null</code> se o texto não for uma hora
	 *         completa e válida.
	 */
	public Time getTime() {
		return (Time) getDate();
	}

	/**
	 * Método que define a hora do campo.
	 * 
	 * @param time
	 *            Nova hora, ou <code>null</code> para limpar o campo.
	 */
	public void setHour(final Time time) {
		setDate(time);
	}

	/**
	 * Método que converte a data lida do texto em {@link Time}.
	 */
	@Override
	protected Date toValue(final Date date) {
		// Wraps the same instant, so milliseconds read through SSS are kept.
		return new Time(date.getTime());
	}
}
