/*
 * Swing plain document that upper-cases every inserted string and, when maxDigits is above zero,
 * drops any insertion that would push the text past that many characters.
 */
package org.ralleRel.component.text.document;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public final class UppercaseDocument extends PlainDocument {

    private static final long serialVersionUID = -8443039371313014889L;
    private int maxDigits;

    public UppercaseDocument() {
        this(0);
    }

    public UppercaseDocument(int maxDigits) {
        this.maxDigits = maxDigits;
    }

    @Override
    public void insertString(int offset, String text, AttributeSet attr) throws BadLocationException {
    	// A null string is ignored rather than passed to PlainDocument.
    	if (text == null) {
            return;
        }
    	
        if (getMaxDigits() > 0) {
            // The length check uses the string as typed and rejects it whole rather than cutting
            // it: with a limit of 4 and 2 characters present, "abc" is refused.
            if ((getLength() + text.length()) <= maxDigits) {
                super.insertString(offset, text.toUpperCase(), attr);
            }
        } else {
            super.insertString(offset, text.toUpperCase(), attr);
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
