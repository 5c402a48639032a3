/*
 * Swing plain document that caps its total length: each insertion is passed on only if the whole
 * text would stay within maxDigits characters, and a limit of zero or less lets everything
 * through.
 */
package org.ralleRel.component.text.document;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public final class MaxDigitsDocument extends PlainDocument {

    private static final long serialVersionUID = 2108511089979520077L;
    /**
     * Counts every character, not only digits; changing it later does not trim text already in the
     * document.
     */
    private int maxDigits;

    public MaxDigitsDocument() {
        this(0);
    }

    public MaxDigitsDocument(int maxDigits) {
        this.maxDigits = maxDigits;
    }

    @Override
    public void insertString(int offset, String text, AttributeSet attr) throws BadLocationException {
    	if (text == null) {
            return;
        }
    	
        if (getMaxDigits() > 0) {
            // The insertion is kept or dropped whole, never cut: with a limit of 5 and 3
            // characters present, pasting "abc" gives 6 and nothing is inserted.
            if ((getLength() + text.length()) <= maxDigits) {
                super.insertString(offset, text, attr);
            }    		
    	} else {
    		super.insertString(offset, text, attr);
    	}
    }

    /**
     * @return the maxDigits
     */
    public int getMaxDigits() {
        return maxDigits;
    }

    /**
     * @param maxDigits the maxDigits to set
     */
    public void setMaxDigits(int maxDigits) {
        this.maxDigits = maxDigits;
    }
}
