package org.ralleRel.component.text;

import java.awt.Dimension;

import javax.swing.JTextField;

import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

/**
 * Classe que valida o Cadastro de Pessoas Físicas (CPF) Brasileiro com a
 * máscara ###.###.###-##.
 * 
 * @see FormattedField
 */
public final class CPFField extends FormattedField {

	/**
	 * Atributo de identificação de versão de incialização serial.
	 */
	private static final long serialVersionUID = -2186734401584417262L;

	/**
	 * Construtor com definição se o campo atual é obrigatório ou não.
	 * 
	 * @param required
	 *            Valor lógico que informa se o texto deste campo é obrigatório
	 *            ou não.
	 */
	public CPFField(final boolean required) {
		// Whether the field is required is the caller's choice.
		super("###.###.###-##", required);
		initGUI();
	}

	/**
	 * Método que define as propriedades básicas.
	 */
	private void initGUI() {
		setName(I18NComponent.cpf());
		setSize(new Dimension(110, 25));
		setPreferredSize(new Dimension(110, 25));
		setHorizontalAlignment(JTextField.CENTER);
		// Check.isCPF checks the value and invalidValueCPF gives the message.
		setDigitsVerifier(Check::isCPF, I18NComponent::invalidValueCPF);
	}
}
