package org.ralleRel.component.text;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.ralleRel.i18n.I18NComponent;

/**
 * Classe que valida um endereço de e-mail em modo texto.
 * 
 * @see TextField
 */
public final class EmailField extends TextField {

	/**
	 * Atributo de identificação de versão de incialização serial.
	 */
	private static final long serialVersionUID = 8216439075630258814L;

	/**
	 * Forma de um endereço válido, nome@domínio.tld; EmailEditor confere a mesma.
	 */
	public static final String PATTERN = "[a-zA-Z0-9\\._-]+@([a-zA-Z0-9_-]+\\.)+[a-zA-Z]+";

	/**
	 * Construtor padrão.
	 */
	public EmailField() {
		super();
		initGUI();
	}

	/**
	 * Método que define as propriedades básicas.
	 */
	private void initGUI() {
		setName(I18NComponent.email());
		setInputVerifier(new InputVerifier() {

			@Override
			public boolean verify(final JComponent input) {
				// An empty field always passes; otherwise the address must have the form
				// PATTERN.
				final String email = getText().trim();
				if (!email.isEmpty() && !email.matches(PATTERN)) {
					// The message shows the text as typed, surrounding spaces included.
					JOptionPane.showMessageDialog(EmailField.this, I18NComponent.invalidValueEmail(getText()));
					// After clearing, the next focus change checks an empty field, which always
					// passes.
					clear();
					requestFocusInWindow();
					return false;
				}
				// A valid address is kept without surrounding spaces.
				setText(email);
				return true;
			}
		});
	}
}
