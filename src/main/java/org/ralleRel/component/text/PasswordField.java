package org.ralleRel.component.text;

import java.awt.Color;
import java.awt.Dimension;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.swing.JPasswordField;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

/**
 * Componente expandido para campo de senha.
 */
public class PasswordField extends JPasswordField implements JXComponent, Cleanable {

	/**
	 * Atributo de identificação de versão de incialização serial.
	 */
	private static final long serialVersionUID = -3618462707437914593L;

	private boolean atributte = true;

	private int index = -1;

	private boolean required = false;

	private boolean requiredBorderEnabled = true;

	/**
	 * Construtor padrão.
	 */
	public PasswordField() {
		// Not required by default.
		this(false);
	}

	/**
	 * Construtor com definição se o campo atual é obrigatório ou não.
	 * 
	 * @param required
	 *            Valor lógico que informa se a senha deste campo é obrigatória
	 *            ou não.
	 */
	public PasswordField(final boolean required) {
		// The name is still unset here, so a required field gets the generic tooltip until setName
		// is called.
		setRequired(required);
		setSize(new Dimension(100, 25));
		setPreferredSize(new Dimension(100, 25));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// Empties the text, so getPassword returns an empty array.
		setText("");
	}

	@Override
	public int getIndex() {
		return index;
	}

	/**
	 * Método que retorna o resumo MD5 da senha digitada (em UTF-8), em 32
	 * dígitos hexadecimais minúsculos.
	 * 
	 * @return Senha digitada em MD5.
	 * @throws NoSuchAlgorithmException
	 *             Se a plataforma não oferece o algoritmo MD5.
	 */
	public String getPasswordInMD5() throws NoSuchAlgorithmException {
		// UTF-8 is fixed so the same password hashes the same whatever the platform charset.
		final byte[] hash = MessageDigest.getInstance("MD5").digest(new String(getPassword()).getBytes(StandardCharsets.UTF_8));
		// Signum 1 reads the hash as positive, and %032x pads leading zeros, so a hash starting
		// with 0x0f still gives 32 digits.
		return String.format("%032x", new BigInteger(1, hash));
	}

	@Override
	public boolean isAtributte() {
		return atributte;
	}

	@Override
	public boolean isRequired() {
		return required;
	}

	@Override
	public boolean isRequiredBorderEnabled() {
		return requiredBorderEnabled;
	}

	/** {@inheritDoc} */
	@Override
	public void setAtributte(final boolean atributte) {
		this.atributte = atributte;
	}

	/** {@inheritDoc} */
	@Override
	public void setIndex(final int index) {
		this.index = index;
	}

	/** {@inheritDoc} */
	@Override
	public void setName(final String name) {
		super.setName(name);
		// Re-applies the required state so that the tooltip uses the new name.
		setRequired(isRequired());
	}

	/** {@inheritDoc} */
	@Override
	public void setRequired(final boolean required) {
		this.required = required;
		if (required) {
			if (isRequiredBorderEnabled()) {
				setBorder(new LineBorder(Color.RED));
			}
			if (Check.isNullOrAbsoluteEmpty(getName())) {
				setToolTipText(I18NComponent.requiredThis());
			} else {
				setToolTipText(I18NComponent.requiredField(getName()));
			}
		} else {
			// Not required falls back to the look-and-feel border for password fields.
			setBorder(UIManager.getBorder("PasswordField.border"));
			setToolTipText(null);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setRequiredBorderEnabled(final boolean requiredBorderEnabled) {
		// The new setting reaches the border only at the next setRequired call.
		this.requiredBorderEnabled = requiredBorderEnabled;
	}
}
