package org.ralleRel.component.text;

import java.awt.Dimension;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.enumeration.UnidadeFederativaBrasil;
import org.jxUtils.validate.Check;

/**
 * Classe que valida o Registro Geral Brasileiro em modo texto.
 * 
 * @see TextField
 */
public final class RGField extends TextField {

	/**
	 * Atributo de identificação de versão de incialização serial.
	 */
	private static final long serialVersionUID = -6031817893425268714L;

	/**
	 * Atributo que informa atual Estado Brasileiro.
	 */
	private UnidadeFederativaBrasil uf = null;

	/**
	 * Construtor padrão.
	 */
	public RGField() {
		super();
		initGUI();
	}

	/**
	 * Construtor com definição se o campo atual é obrigatório ou não.
	 * 
	 * @param required
	 *            Varíavel que informa se o texto deste campo é obrigatório ou
	 *            não.
	 */
	public RGField(final boolean required) {
		super(required);
		initGUI();
	}

	/**
	 * Método que define as propriedades básicas.
	 */
	private void initGUI() {
		// Sets the name before the size and verifier so that the required-field tooltip from the
		// superclass can use the localized name.
		setName(I18NComponent.rg());
		setSize(new Dimension(95, 25));
		setPreferredSize(new Dimension(95, 25));
		setHorizontalAlignment(JTextField.CENTER);
		setInputVerifier(new InputVerifier() {

			@Override
			public boolean verify(final JComponent input) {
				// An empty field always passes. Otherwise the RG is checked against the current
				// UF, which stays null until setUF is called.
				if (!isEmpty() && !Check.isRG(getOnlyText(), getUF())) {
					JOptionPane.showMessageDialog(RGField.this, I18NComponent.invalidValueRG(getText()));
					// Clears the invalid input and refocuses the field. Returning false makes
					// Swing keep the focus here.
					clear();
					requestFocusInWindow();
					return false;
				}
				// A valid value is stored without punctuation, so "12.345.678-x" becomes
				// "12345678x".
				setText(getOnlyText());
				return true;
			}
		});
	}

	/**
	 * Método que retorna o texto digitado somente com números e a letra X.
	 * 
	 * @return Texto digitado somente com números e a letra X.
	 */
	public String getOnlyText() {
		// Keeps only digits and x/X; every other character, including letters, is dropped.
		return getText().replaceAll("[^0-9xX]", "");
	}

	/**
	 * Método que verifica se o texto deste componente é vazio.
	 * 
	 * @return <code>true</code> se o texto deste componente é vazio,
	 *         <code>false</code> caso contrário.
	 */
	public boolean isEmpty() {
		return getText().trim().isEmpty();
	}

	/**
	 * Método que retorna o Estado Brasileiro do RG.
	 * 
	 * @return Estado Brasileiro do RG.
	 */
	public UnidadeFederativaBrasil getUF() {
		return uf;
	}

	/**
	 * Método que define o Estado Brasileiro do RG.
	 * 
	 * @param uf
	 *            Estado Brasileiro do RG.
	 */
	public void setUF(UnidadeFederativaBrasil uf) {
		this.uf = uf;
	}
}
