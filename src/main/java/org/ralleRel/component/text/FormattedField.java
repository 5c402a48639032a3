package org.ralleRel.component.text;

import java.awt.Color;
import java.awt.Dimension;
import java.text.ParseException;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.text.MaskFormatter;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

/**
 * Componente expandido para campo de texto formatado por uma máscara, cujo
 * valor é o texto com a máscara.
 */
public class FormattedField extends JFormattedTextField implements JXComponent, Cleanable {

	/**
	 * Atributo de identificação de versão de incialização serial.
	 */
	private static final long serialVersionUID = 4867413029578371230L;

	private boolean atributte = true;

	private int index = -1;

	private boolean required = false;

	private boolean requiredBorderEnabled = true;

	/**
	 * Construtor do campo com a máscara informada.
	 * 
	 * @param mask
	 *            Máscara do campo, no formato de {@link MaskFormatter}.
	 * @param required
	 *            Valor lógico que informa se o texto deste campo é obrigatório
	 *            ou não.
	 */
	public FormattedField(final String mask, final boolean required) {
		// The formatter must exist before the superclass constructor runs, which is why
		// createFormatter is static.
		super(createFormatter(mask));
		setRequired(required);
		setSize(new Dimension(100, 25));
		setPreferredSize(new Dimension(100, 25));
	}

	/**
	 * Método que cria o formatador da máscara; o valor é confirmado a cada
	 * edição que completa a máscara.
	 * 
	 * @param mask
	 *            Máscara do campo.
	 * @return Formatador da máscara.
	 */
	private static MaskFormatter createFormatter(final String mask) {
		try {
			final MaskFormatter formatter = new MaskFormatter(mask);
			formatter.setValueClass(String.class);
			// The value is committed as soon as an edit fills the mask, not only when focus
			// leaves.
			formatter.setCommitsOnValidEdit(true);
			return formatter;
		} catch (final ParseException e) {
			// A malformed mask fails at construction, with the mask itself as the message.
			throw new IllegalArgumentException(mask, e);
		}
	}

	/**
	 * Método que confere os dígitos do campo quando o foco sai: um campo vazio
	 * sempre passa, como em RGField; um valor incompleto ou inválido é
	 * recusado com a mensagem, limpo e mantém o foco.
	 * 
	 * @param valid
	 *            Regra que aceita os dígitos do valor.
	 * @param message
	 *            Mensagem de valor inválido para o texto do campo.
	 */
	protected final void setDigitsVerifier(final Predicate<String> valid, final Function<String, String> message) {
		setInputVerifier(new InputVerifier() {

			@Override
			public boolean verify(final JComponent input) {
				// An untouched mask holds only literals and placeholders, so it yields no digits
				// and passes.
				final String digits = getText().replaceAll("[^0-9]", "");
				if (!digits.isEmpty() && !valid.test(digits)) {
					JOptionPane.showMessageDialog(FormattedField.this, message.apply(getText()));
					clear();
					requestFocusInWindow();
					return false;
				}
				// Commits the text checked here, or clears the value of an emptied field.
				setValue(digits.isEmpty() ? null : getText());
				return true;
			}
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// Going through setValue resets the committed value and the text together.
		setValue(null);
	}

	@Override
	public int getIndex() {
		return index;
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
			// Not required falls back to the look-and-feel border for formatted fields.
			setBorder(UIManager.getBorder("FormattedTextField.border"));
			setToolTipText(null);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setRequiredBorderEnabled(final boolean requiredBorderEnabled) {
		// The new setting reaches the border only at the next setRequired call.
		this.requiredBorderEnabled = requiredBorderEnabled;
	}

	/**
	 * Método que define o valor do campo, com ou sem os caracteres literais da
	 * máscara. Um valor nulo, incompleto ou que não cabe na máscara limpa o
	 * campo.
	 * 
	 * @param value
	 *            Novo valor do campo.
	 */
	@Override
	public void setValue(final Object value) {
		// The old value is dropped first, so a failed commit leaves null rather than the previous
		// value.
		super.setValue(null);
		if (value != null) {
			// The formatter takes only the punctuated form; through the document the mask places
			// bare characters too, so "12345678909" shows as "123.456.789-09".
			setText(value.toString());
			try {
				// Throws ParseException when the text does not fill the mask or does not fit it.
				commitEdit();
			} catch (final ParseException e) {
				super.setValue(null);
			}
		}
	}
}
