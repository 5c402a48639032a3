package org.ralleRel.component.text;

import java.awt.Dimension;

import javax.swing.JTextField;

import org.ralleRel.i18n.I18NComponent;

/**
 * Classe que valida o Cadastro Nacional da Pessoa Jurídica (CNPJ) Brasileiro
 * com a máscara ##.###.###/####-##.
 * 
 * @see FormattedField
 */
public final class CNPJField extends FormattedField {

	/**
	 * Atributo de identificação de versão de incialização serial.
	 */
	private static final long serialVersionUID = 7904381532716180546L;

	/**
	 * Construtor padrão.
	 */
	public CNPJField() {
		// Never required, unlike CPFField, whose caller chooses.
		super("##.###.###/####-##", false);
		initGUI();
	}

	/**
	 * Método que define as propriedades básicas.
	 */
	private void initGUI() {
		setName(I18NComponent.cnpj());
		setSize(new Dimension(140, 25));
		setPreferredSize(new Dimension(140, 25));
		setHorizontalAlignment(JTextField.CENTER);
		// isCNPJ checks the value and invalidValueCNPJ gives the message.
		setDigitsVerifier(CNPJField::isCNPJ, I18NComponent::invalidValueCNPJ);
	}

	/**
	 * Método que verifica os dois dígitos verificadores de um CNPJ.
	 * 
	 * @param digits
	 *            CNPJ somente com números.
	 * @return <code>true</code> se o CNPJ é válido, <code>false</code> caso
	 *         contrário.
	 */
	private static boolean isCNPJ(final String digits) {
		// Fourteen digits, not all the same (those pass the check digits but are no CNPJ).
		if (!digits.matches("[0-9]{14}") || digits.matches("(.)\\1*")) {
			return false;
		}
		// The second check digit is computed over 13 digits, including the first one.
		return checkDigit(digits, 12) == digits.charAt(12) - '0'
				&& checkDigit(digits, 13) == digits.charAt(13) - '0';
	}

	/**
	 * Método que calcula o dígito verificador a partir dos <code>length</code>
	 * primeiros dígitos, com os pesos 2 a 9 repetidos da direita para a
	 * esquerda.
	 * 
	 * @param digits
	 *            CNPJ somente com números.
	 * @param length
	 *            Quantidade de dígitos que entram no cálculo.
	 * @return Dígito verificador.
	 */
	private static int checkDigit(final String digits, final int length) {
		int sum = 0;
		for (int i = 0; i < length; i++) {
			// Weights run 2 to 9 from the rightmost digit and then start again at 2. For 12 digits
			// they read 5,4,3,2,9,8,7,6,5,4,3,2 from the left.
			final int weight = 2 + (length - 1 - i) % 8;
			sum += (digits.charAt(i) - '0') * weight;
		}
		final int rest = sum % 11;
		// Always 0 to 9: a rest of 0 or 1 gives 0, so a sum of 100 (rest 1) gives 0 and a sum of
		// 101 (rest 2) gives 9.
		return rest < 2 ? 0 : 11 - rest;
	}
}
