/*
 * A TextField whose document is an UppercaseDocument: createDefaultModel supplies one and
 * setDocument swaps any given document for a new one. getDocument can therefore cast to that type,
 * letting the max-digit accessors call it directly without TextField's instanceof check.
 */
package org.ralleRel.component.text;

import javax.swing.text.Document;

import org.ralleRel.component.text.document.UppercaseDocument;

/**
 * Componente expandido para campo de texto transforma em UPPERCASE.
 * 
 * @see TextField
 */
public final class UppercaseField extends TextField {
	
	private static final long serialVersionUID = -2287287315652144110L;

	public UppercaseField() {
		super();
	}

	public UppercaseField(boolean required) {
		super(required);
	}

	public UppercaseField(int columns, boolean required) {
		super(columns, required);
	}

	public UppercaseField(int columns) {
		super(columns);
	}

	public UppercaseField(String text, boolean required) {
		super(text, required);
	}

	public UppercaseField(String text, int columns, boolean required) {
		super(text, columns, required);
	}

	public UppercaseField(String text, int columns) {
		super(text, columns);
	}

	public UppercaseField(String text) {
		super(text);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getMaxDigits() {
		return getDocument().getMaxDigits();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setMaxDigits(int maxDigits) {
		getDocument().setMaxDigits(maxDigits);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UppercaseDocument getDocument() {
		// The cast holds because the setDocument override below installs only UppercaseDocument
		// instances.
		return (UppercaseDocument)super.getDocument();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Document createDefaultModel() {
		return new UppercaseDocument();
	}
	
	/**
	 * Ignora o documento informado e usa sempre um novo UppercaseDocument.
	 */
	@Override
	public void setDocument(Document doc) {
		// The argument is discarded, so text held in the passed document does not carry over.
		super.setDocument(new UppercaseDocument());
	}
}
