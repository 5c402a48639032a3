/*
 * Checks the custom documents by typing into plain JTextFields and NumericFields: the caps on
 * length and on digits, upper-casing, and the swap of a pasted comma for the field's decimal
 * separator.
 */
package org.ralleRel.component.text.document;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.ralleRel.component.text.NumericField;

class DocumentTest {

    /** Types each text at the caret, on the event thread, as a user's keys would. */
    private static String type(JTextField field, String... texts) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (String text : texts) {
                field.replaceSelection(text);
            }
        });
        // Read after invokeAndWait returns, so every insert is done.
        return field.getText();
    }

    @Test
    void uppercaseDocumentUpperCasesTypedTextUpToItsCap() throws Exception {
        // The f would be the sixth character, so the cap of 5 drops it.
        assertEquals("ABCDE", type(new JTextField(new UppercaseDocument(5), "", 10), "abc", "de", "f"));
    }

    @Test
    void maxDigitsDocumentDropsAnInsertThatPassesTheCapWhole() throws Exception {
        JTextField field = new JTextField(new MaxDigitsDocument(4), "", 10);
        // 45 would take the count to 5, past the cap of 4, so none of it goes in, not even the 4.
        assertEquals("123", type(field, "123", "45"));
        assertEquals("1234", type(field, "4"));
    }

    @Test
    void numericDocumentTakesAPastedNumberWithEitherSeparator() throws Exception {
        NumericField field = new NumericField();
        field.setDecimalSeparator('.');
        field.setDecimalDigits(2);
        assertEquals("12.5", type(field, "12,5"));
        NumericField money = new NumericField();
        money.setMoney(true);
        money.setDecimalSeparator('.');
        money.setDecimalDigits(2);
        // A pasted text that starts with the symbol keeps only one copy of it.
        assertEquals(money.getSymbol() + "1.5", type(money, money.getSymbol() + "1,5"));
    }
}
