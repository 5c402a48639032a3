package org.ralleRel.component.text;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.text.Document;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.component.text.document.MaxDigitsDocument;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

/**
 * Componente expandido para área de texto.
 */
public class TextArea extends JTextArea implements
		JXComponent, Cleanable {

	/**
	 * Atributo de identificação de versão de inicialização serial.
	 */
	private static final long serialVersionUID = 2137973932549517606L;

	/**
	 * Construtor padrão.
	 */
	public TextArea() {
		super();
	}

	/**
	 * Construtor da área de texto.
	 * 
	 * @param doc
	 *            Renderizador de componente.
	 */
	public TextArea(final Document doc) {
		super(doc);
	}

	/**
	 * Construtor da área de texto.
	 * 
	 * @param doc
	 *            Renderizador de componente.
	 * @param text
	 *            Texto da área de texto.
	 * @param rows
	 *            Número de linhas da área de texto.
	 * @param columns
	 *            Número de colunas da área de texto.
	 */
	public TextArea(final Document doc, final String text, final int rows,
			final int columns) {
		super(doc, text, rows, columns);
	}

	/**
	 * Construtor da área de texto.
	 * 
	 * @param rows
	 *            Número de linhas da área de texto.
	 * @param columns
	 *            Número de colunas da área de texto.
	 */
	public TextArea(final int rows, final int columns) {
		super(rows, columns);
	}

	/**
	 * Construtor da área de texto.
	 * 
	 * @param text
	 *            Texto da área de texto.
	 */
	public TextArea(final String text) {
		super(text);
	}

	/**
	 * Construtor da área de texto.
	 * 
	 * @param text
	 *            Texto da área de texto.
	 * @param rows
	 *            Número de linhas da área de texto.
	 * @param columns
	 *            Número de colunas da área de texto.
	 */
	public TextArea(final String text, final int rows, final int columns) {
		super(text, rows, columns);
	}

	private int index = -1;
	@Override
	public int getIndex() {
		return index;
	};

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

	/**
	 * Verifica se o campo é vazio.
	 * 
	 * @return <code>true</code> se o campo é vazio, <code>false</code> caso
	 *         contrário.
	 */
	public boolean isEmpty() {
		return getText().trim().isEmpty();
	}

	/**
	 * Substitui todas as string antiga para a nova.
	 * 
	 * @param oldValue
	 *            Valor que ira substituir.
	 * @param newValue
	 *            Valor que ira substituido.
	 * @param caseSensitive
	 *            Verifica se deve ser sensitive case.
	 */
	public final void replaceAll(final String oldValue, final String newValue,
			final boolean caseSensitive) {
		// Searches from the start of the text and replaces every match until none remain.
		int initPosition = 0;
		while (initPosition >= 0) {
			initPosition = searchAndSelect(oldValue, initPosition, caseSensitive);
			if (initPosition >= 0) {
				replaceSelection(newValue);
				// continua a busca após o texto inserido
				initPosition += (newValue == null ? 0 : newValue.length()) - oldValue.length();
			}
		}
	}

	/**
	 * Método que procura pela string e já marca como selecionado.
	 * 
	 * @param value
	 *            Palavra a ser procurada.
	 * @param initPosition
	 *            position inicial.
	 * @param caseSensitive
	 *            Define se deve ou não ser case sensitive.
	 * 
	 * @return <code>-1</code> caso não seja encontrado a string.<br>
	 *         Caso seja encontrado, o método ira retornar a proxima posição
	 *         inicial.
	 */
	public final int searchAndSelect(final String value, final int initPosition,
			final boolean caseSensitive) {
		// Returns the end offset of the match, not its start, so the next search can continue
		// after it.
		int indexOf = 0;
		if (caseSensitive) {
			indexOf = getText().indexOf(value, initPosition);
		} else {
			// The case-insensitive search upper-cases both the text and the value and compares
			// them in that form. Offsets are taken from the upper-cased copy.
			indexOf = getText().toUpperCase().indexOf(
					value.toUpperCase(), initPosition);
		}
		if (indexOf < 0) {
			return -1;
		} else {
			final int end = indexOf + value.length();
			// Takes the focus before selecting so that the selection is visible to the user.
			requestFocus();
			select(indexOf, end);
			return end;
		}
	}

	/** {@inheritDoc} */
	@Override
	public void clear() {
		setText("");
	}

	/**
	 * Remove a seleção.
	 */
	public void clearSelection() {
		// Collapses the selection to offset 0, which also moves the caret to the start.
		select(0, 0);
	}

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

	/** {@inheritDoc} */
	@Override
	public void setName(String name) {
		super.setName(name);
		// Re-applies the current required state so that the tooltip is rebuilt with the new name.
		setRequired(isRequired());
	}

	/** {@inheritDoc} */
	@Override
	public void setRequired(boolean required) {
		this.required = required;
		if (required) {
			if (isRequiredBorderEnabled()) {
				// The red border is applied only when the required border is enabled. The tooltip
				// is set either way.
				setBorder(new LineBorder(Color.RED));
			}
			if (Check.isNullOrAbsoluteEmpty(getName())) {
				setToolTipText(I18NComponent.requiredThis());
			} else {
				setToolTipText(I18NComponent.requiredField(getName()));
			}
		} else {
			// Not required restores the look-and-feel border for text areas and removes the
			// tooltip.
			setBorder(UIManager.getBorder("TextArea.border"));
			setToolTipText(null);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
		this.requiredBorderEnabled = requiredBorderEnabled;
	}

	/** {@inheritDoc} */
	@Override
	protected Document createDefaultModel() {
		// The default model is a MaxDigitsDocument, which is what getMaxDigits and setMaxDigits
		// rely on. A Document passed to a constructor may be of another type, and then those
		// methods throw.
		return new MaxDigitsDocument();
	}

	/**
	 * @return <i>texto transformado em minusculas</i>
	 */
	public String getLowerText() {
		return getText().toLowerCase();
	}

	/**
	 * @return <i>quantidade maxima de digitos</i>
	 */
	public int getMaxDigits() {
		// Works only when the current document is a MaxDigitsDocument; any other document raises
		// UnsupportedOperationException.
		if (getDocument() instanceof MaxDigitsDocument) {
			return ((MaxDigitsDocument) getDocument()).getMaxDigits();
		} else {
			throw new UnsupportedOperationException();
		}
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
