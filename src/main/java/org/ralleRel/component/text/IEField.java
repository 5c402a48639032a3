package org.ralleRel.component.text;

import java.awt.Dimension;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.ralleRel.i18n.I18NComponent;

/**
 * Classe para a Inscrição Estadual Brasileira em modo texto, cujo valor é um
 * número inteiro.
 * 
 * @see TextField
 */
public final class IEField extends TextField {

	/**
	 * Atributo de identificação de versão de incialização serial.
	 */
	private static final long serialVersionUID = 3551280739263807124L;

	/**
	 * Construtor padrão.
	 */
	public IEField() {
		super();
		initGUI();
	}

	/**
	 * Método que define as propriedades básicas.
	 */
	private void initGUI() {
		// Setting the name also refreshes the required tooltip with it.
		setName(I18NComponent.ie());
		setSize(new Dimension(95, 25));
		setPreferredSize(new Dimension(95, 25));
		setHorizontalAlignment(JTextField.CENTER);
		setInputVerifier(new InputVerifier() {

			@Override
			public boolean verify(final JComponent input) {
				// An empty field passes; any other text must be the whole number that
				// getIntValue reads.
				try {
					// Text with a non-digit, or above Integer.MAX_VALUE such as 2147483648, throws
					// here and is refused.
					getIntValue();
					return true;
				} catch (final NumberFormatException e) {
					JOptionPane.showMessageDialog(IEField.this, I18NComponent.invalidValueIE(getText()));
					clear();
					requestFocusInWindow();
					return false;
				}
			}
		});
	}

	/**
	 * Método que retorna o número da Inscrição Estadual.
	 * 
	 * @return Número digitado ou <code>null</code> se o campo estiver vazio.
	 */
	public Integer getIntValue() {
		// Spaces around the number are ignored; blank text gives null instead of throwing.
		return getText().trim().isEmpty() ? null : Integer.valueOf(getText().trim());
	}

	/**
	 * Método que define o número da Inscrição Estadual.
	 * 
	 * @param value
	 *            Número da Inscrição Estadual, ou <code>null</code> para limpar
	 *            o campo.
	 */
	public void setValue(final Integer value) {
		// Null empties the field, which getIntValue reads back as null.
		setText(value == null ? "" : value.toString());
	}
}
