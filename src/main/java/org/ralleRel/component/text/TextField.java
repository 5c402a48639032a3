package org.ralleRel.component.text;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.text.Document;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.component.text.document.MaxDigitsDocument;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

/**
 * Componente expandido para campo de texto.
 */
public class TextField extends JTextField implements JXComponent, Cleanable {

	/**
	 * Atributo de identificação de versão de incialização serial.
	 */
	private static final long serialVersionUID = -6429163781243501830L;

	/**
	 * Atributo que contem a frase de inicialização do campo.
	 */
	private String placeholder;

	/**
	 * Construtor padrão.
	 */
	public TextField() {
		// All constructors end in initGUI, so the required state and the default size are applied
		// exactly once per instance.
		this(false);
	}

	/**
	 * Construtor com definição se o campo atual é obrigatório ou não.
	 * 
	 * @param required
	 *            Valor lógico que informa se o texto deste campo é obrigatório
	 *            ou não.
	 */
	public TextField(final boolean required) {
		initGUI(required);
	}

	/**
	 * Construtor do campo de texto com o editor <code>doc</code>.
	 * 
	 * @param doc
	 *            Editor do campo.
	 */
	public TextField(final Document doc) {
		this(doc, null, 0);
	}

	/**
	 * Construtor do campo de texto com o editor informado, texto inicial e
	 * tamanho.
	 * 
	 * @param doc
	 *            Parâmetro que contem o conteúdo do campo de texto.
	 * @param text
	 *            Texto inicial do campo de texto.
	 * @param columns
	 *            Tamanho do campo de texto.
	 */
	public TextField(final Document doc, final String text, final int columns) {
		this(doc, text, columns, false);
	}

	/**
	 * Construtor do campo de texto com o editor informado, texto inicial e
	 * tamanho.
	 * 
	 * @param doc
	 *            Parâmetro que contem o conteúdo do campo de texto.
	 * @param text
	 *            Texto inicial do campo de texto.
	 * @param columns
	 *            Tamanho do campo de texto.
	 * @param required
	 *            Configura se é obrigatório ou não.
	 */
	public TextField(final Document doc, final String text, final int columns,
			final boolean required) {
		super(doc, text, columns);
		// Runs after super so that the document and text already exist when the border and tooltip
		// are set.
		initGUI(required);
	}

	/**
	 * Construtor do campo de texto com o tamanho definido.
	 * 
	 * @param columns
	 *            Tamanho do campo de texto.
	 */
	public TextField(final int columns) {
		this(columns, false);
	}

	/**
	 * Construtor do campo de texto com o tamanho definido.
	 * 
	 * @param columns
	 *            Tamanho do campo de texto.
	 * @param required
	 *            Configura se é obrigatório ou não.
	 */
	public TextField(final int columns, final boolean required) {
		super(columns);
		initGUI(required);
	}

	/**
	 * Construtor do campo de texto com o texto inicial.
	 * 
	 * @param text
	 *            Texto inicial do campo de texto.
	 */
	public TextField(final String text) {
		this(text, false);
	}

	/**
	 * Construtor do campo de texto com o texto inicial.
	 * 
	 * @param text
	 *            Texto inicial do campo de texto.
	 * @param required
	 *            Configura se é obrigatório ou não.
	 */
	public TextField(final String text, final boolean required) {
		super(text);
		initGUI(required);
	}

	/**
	 * Construtor do campo de texto com o texto inicial e tamanho definidos.
	 * 
	 * @param text
	 *            Texto inicial do campo de texto.
	 * @param columns
	 *            Tamanho do campo de texto.
	 */
	public TextField(final String text, final int columns) {
		this(text, columns, false);
	}

	/**
	 * Construtor do campo de texto com o texto inicial e tamanho definidos.
	 * 
	 * @param text
	 *            Texto inicial do campo de texto.
	 * @param columns
	 *            Tamanho do campo de texto.
	 * @param required
	 *            Configura se é obrigatório ou não.
	 */
	public TextField(final String text, final int columns,
			final boolean required) {
		super(text, columns);
		initGUI(required);
	}

	/**
	 * Método que inicializa as propriedades gráficas iniciais do campo de
	 * texto.
	 * 
	 * @param required
	 *            Define se o campo é obrigatório ou não.
	 */
	private void initGUI(final boolean required) {
		// Runs before any name is set, so a required field starts with the generic tooltip.
		// setName rebuilds it later with the field name.
		setRequired(required);
		// Fixes both the size and the preferred size at 100x25; subclasses can override this after
		// super.
		setSize(new Dimension(100, 25));
		setPreferredSize(new Dimension(100, 25));
	}

	/**
	 * Método que cria o documento padrão do campo de texto.
	 */
	@Override
	protected Document createDefaultModel() {
		// The default model is a MaxDigitsDocument, which is what getMaxDigits and setMaxDigits
		// rely on.
		return new MaxDigitsDocument();
	}

	/**
	 * Método que desenha o componente e, com o campo vazio, a frase de
	 * inicialização.
	 */
	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		// The placeholder is painted only when it has content and the field text is empty.
		if (Check.isNullOrAbsoluteEmpty(placeholder)
				|| Check.isNotNullAndNotAbsoluteEmpty(getText())) {
			return;
		}
		// Drawing happens after super.paintComponent, so the placeholder appears over the painted
		// background in the disabled text color.
		final Graphics2D graphics2d = (Graphics2D) graphics;
		graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		graphics2d.setColor(getDisabledTextColor());
		// The placeholder is offset 5 px inside the insets. The baseline is max ascent + top inset
		// + 5; with a top inset of 2 and an ascent of 12, that gives 19.
		final int x = getInsets().left + 5;
		final int y = graphics.getFontMetrics().getMaxAscent() + getInsets().top
				+ 5;
		graphics2d.drawString(placeholder, x, y);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		setText("");
	}

	/**
	 * Defaults to -1 until setIndex is called.
	 */
	private int index = -1;
	@Override
	public int getIndex() {
		return index;
	};

	/**
	 * @return <i>texto transformado em minusculas</i>
	 */
	public String getLowerText() {
		return getText().toLowerCase();
	}

	/**
	 * @return <i>quantidade máxima de dígitos</i>
	 */
	public int getMaxDigits() {
		if (getDocument() instanceof MaxDigitsDocument) {
			return ((MaxDigitsDocument) getDocument()).getMaxDigits();
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Método que retorna a frase padrão de format deste campo, caso não tenha
	 * uma frase configurada irá retornar o valor <code>null</code>.
	 * 
	 * @return Frase padrão de format deste campo.
	 */
	public final String getPlaceholder() {
		return placeholder;
	}

	/**
	 * @return <b>getText().trim().toLowerCase()</b><i>texto transformado em minusculas e com remoção da borda</i>
	 */
	public String getTrimLowerText() {
		return getText().trim().toLowerCase();
	}

	/**
	 * @return <b>getText().trim()</b><i>texto com remoção da borda</i>
	 */
	public String getTrimText() {
		return getText().trim();
	}

	/**
	 * @return <b>getText().trim().toUpperCase()</b><i>texto transformado em maiúsculas e com remoção da borda</i>
	 */
	public String getTrimUpperText() {
		return getText().trim().toUpperCase();
	}

	/**
	 * @return <b>getText().toUpperCase()</b><i>texto transformado em maiúsculas</i>
	 */
	public String getUpperText() {
		return getText().toUpperCase();
	}

	private boolean atributte = true;
	@Override
	public boolean isAtributte() {
		return atributte;
	};

	private boolean required = false;
	@Override
	public boolean isRequired() {
		return required;
	};

	private boolean requiredBorderEnabled = true;
	@Override
	public boolean isRequiredBorderEnabled() {
		return requiredBorderEnabled;
	};

	/** {@inheritDoc} */
	@Override
	public void setAtributte(boolean atributte) {
		this.atributte = atributte;
	}
	
	/** {@inheritDoc} */
	@Override
	public void setIndex(int index) {
		this.index = index;
	}
	/**
	 * Define a quantidade máxima de dígitos.
	 */
	public void setMaxDigits(int maxDigits) {
		if (getDocument() instanceof MaxDigitsDocument) {
			((MaxDigitsDocument) getDocument()).setMaxDigits(maxDigits);
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setName(String name) {
		super.setName(name);
		// Re-applies the required state so that the tooltip uses the new name.
		setRequired(isRequired());
	}

	/**
	 * Método que configura para este campo uma frase padrão de format.
	 * 
	 * @param placeholder
	 *            Frase padrão de format.
	 */
	public final void setPlaceholder(final String placeholder) {
		this.placeholder = placeholder;
	}

	/** {@inheritDoc}*/
	@Override
	public void setRequired(boolean required) {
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
			// Not required restores the look-and-feel border for text fields and removes the
			// tooltip.
			setBorder(UIManager.getBorder("TextField.border"));
			setToolTipText(null);
		}
	}

	/** {@inheritDoc}*/
	@Override
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
		this.requiredBorderEnabled = requiredBorderEnabled;
	}

	/**
	 * @see #getLowerText()
	 */
	public void toLowerCase() {
		setText(getLowerText());
	}

	/**
	 * @see #getUpperText()
	 */
	public void toUpperCase() {
		setText(getUpperText());
	}

	/**
	 * Remove os espaços das bordas do texto.
	 */
	public void trim() {
		setText(getText().trim());
	}
}
