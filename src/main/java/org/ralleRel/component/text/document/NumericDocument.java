package org.ralleRel.component.text.document;

import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.ralleRel.component.text.NumericField;
import org.jxUtils.exception.InvalidValueException;
import org.jxUtils.validate.Check;

/**
 * Document for a NumericField that admits only text shaped by the field's settings: a minus sign,
 * the field's symbol, its decimal separator and at most decimalDigits fraction digits. When
 * maxDigits is above zero it limits the integer digits.
 */
public final class NumericDocument extends PlainDocument {

    private static final long serialVersionUID = 2423818832253285174L;
    private int maxDigits = 0;
    private final NumericField txtNumber;

    public NumericDocument(NumericField txtNumber, int maxDigits) {
        this.txtNumber = txtNumber;
        this.maxDigits = maxDigits;
    }

    public NumericDocument(NumericField txtNumber) {
        this.txtNumber = txtNumber;
    }

    @Override
    public void insertString(int offset, String text, AttributeSet attr) throws BadLocationException {
        if (Check.isNullOrAbsoluteEmpty(text)) {
            return;
        }

        // All positions come from the field's text before this insert. A position is -1 when that
        // part is absent.
        int caretPosition = this.txtNumber.getCaretPosition(),
                decimalDigits = txtNumber.isAcceptDecimal() ? txtNumber.getDecimalDigits() : 0,
                negativePosition = this.txtNumber.getText().indexOf("-");
        String decimalSeparator = String.valueOf(txtNumber.getDecimalSeparator());
        // Recupera a posição do separador decimal.
        int separatorPosition = this.txtNumber.getText().indexOf(decimalSeparator),
                symbolPosition = this.txtNumber.getText().indexOf(this.txtNumber.getSymbol());
        String symbol = txtNumber.getSymbol();
        int symbolLength = symbol.length();
        int positionOfSymbol;
        //texto novo que será inserido eliminando espaços no início e final
        String trimmedText = text.trim();

        if (Check.isInteger(trimmedText)) {
        	// Digits after the separator are accepted only while the fraction is shorter than
        	// decimalDigits. With 2 decimals, "1,5" takes another digit and "1,55" does not.
        	if ((separatorPosition > 0) && (caretPosition > separatorPosition)) {
                String[] values = this.txtNumber.getText().split(Pattern.quote(decimalSeparator));
                int decimalLength = (values.length == 2 ? values[1].length() : 0);
                if ((decimalLength + 1) > decimalDigits) {
                    return;
                }
                
                super.insertString(offset, trimmedText, attr);

            } else {
            	
                // Digits for the integer part go in at the caret, not at the offset passed in.
                offset = caretPosition;
                //verifica se o sinal negativo está contido e se a posição atual do cursor é igual a zero
                if ((negativePosition > -1) && (caretPosition == 0)) {
                    return;
                }
                
                // If the field has a symbol that is missing from the text, the symbol is added
                // first. For an empty field it is prefixed to the input. Otherwise it goes in
                // after the minus sign, or at 0, and the offset is recomputed past it.
                if (symbolLength > 0) {
                	if (!this.txtNumber.getText().contains(this.txtNumber.getSymbol())) {
                		if (Check.isNullOrAbsoluteEmpty(this.txtNumber.getText())) {
                			trimmedText = this.txtNumber.getSymbol() + trimmedText;
                		} else {
                            offset = (negativePosition > -1) ? 1 : 0;

                            super.insertString(offset, this.txtNumber.getSymbol(), attr);

                            // The digit goes where the caret was, moved on by the symbol.
                            offset = caretPosition + symbolLength;
                		}
                	} else if (caretPosition < (symbolPosition + symbolLength)) {
                		return;
                	}
                }

                // The limit is checked on the current value without its sign, before this insert.
                // With maxDigits 3 and a value of 123, no further digit is accepted.
                if ((getMaxDigits() > 0) && (String.valueOf(txtNumber.getLongValue()).replace("-", "").length() >= getMaxDigits())) {
                    return;
                }
                
                super.insertString(offset, trimmedText, attr);
            }
        } else if (trimmedText.equals("-")) {
            // Alterna o sinal negativo: insere no início ou remove se já existir.
        	if (negativePosition < 0) {
        		offset = 0;
        		super.insertString(offset, trimmedText, attr);
        	} else {
        		super.remove(negativePosition, 1);
        	}
        	
            // After the sign is toggled the caret moves to the end of the text.
            this.txtNumber.setCaretPosition(this.txtNumber.getText().length());
        } else if (trimmedText.equals(symbol)) {
        	// Verifica se o símbolo já está no componente.
        	if (this.txtNumber.getText().contains(symbol)) {
        		return;
        	}
        	
        	super.insertString(offset, trimmedText, attr);
        } else if (trimmedText.equals(decimalSeparator)) {
        	// Verifica se o decimal já está no componente.
            if ((separatorPosition > 0) || !(decimalDigits > 0)) {
                return;
            }
            
        	// On an empty field with no symbol and no sign, a leading zero is added, so typing ","
        	// stores "0,".
        	if ((symbolLength == 0) && (negativePosition < 0) && this.txtNumber.getText().isEmpty()) {
        		super.insertString(offset, "0" + trimmedText, attr);
        	} else {
        		// First position where digits may start, after the minus sign and the symbol. For
        		// "-$12" the minus is at 0 and "$" at 1, giving 2.
        		positionOfSymbol = (negativePosition < 0 ? 0 : negativePosition) + (symbolPosition < 0 ? 0 : (symbolPosition + symbolLength));
        		
        		// Verifica se o cursor está na mesma posição do símbolo.
                if ((caretPosition == 0) || (caretPosition == positionOfSymbol)) {
                    return;
                }
                
        		// Everything after the offset would become the fraction. With 2 decimals, a
        		// separator at offset 1 of "1234" would leave "234" and is refused.
        		if (this.txtNumber.getText().substring(offset).length() > decimalDigits) {
        			return;
        		}
        		
                super.insertString(offset, trimmedText, attr);
        	}
        } else if (Check.isNumber(trimmedText.replace(",", "."))) {
            // Substitui o separador decimal (',' ou '.', como aceitos acima) pelo símbolo # e divide a string utilizando o símbolo # como separador.
            String newValue = trimmedText.replace(",", "#").replace(".", "#");
            String[] newValueSplit = newValue.split("#");

            // With maxDigits 3 and separator ",", the value "1234,5" has 4 integer digits and
            // throws.
            if ((getMaxDigits() > 0) && (newValueSplit[0].replace("-", "").length() > getMaxDigits())) {
                throw new InvalidValueException("O valor " + trimmedText + " possui mais que " + getMaxDigits() + " dígitos.");
            }
            
            // Verifica se o segundo valor existe e se seu tamanho é maior que o número de dígitos decimais.
            if (newValueSplit.length > 1 && newValueSplit[1].length() > decimalDigits) {
                throw new InvalidValueException("O valor " + trimmedText + " possui mais que " + decimalDigits + " casas decimais.");
            }
            
            // Adiciono ao contéudo do componente o valor entrado, substituindo o símbolo decimal.
            super.insertString(offset, newValue.replace("#", decimalSeparator), attr);
        } else if (trimmedText.startsWith("-" + symbol) || trimmedText.startsWith(symbol)) {
            String number = trimmedText.replace("-", "").replace(symbol, "").trim();
            if (Check.isAbsoluteEmpty(number) || Check.isNumber(number.replace(",", "."))) {
                // Either mark, ',' or '.', is stored as the field's own separator.
                super.insertString(offset, trimmedText.replace(",", decimalSeparator).replace(".", decimalSeparator), attr);
            }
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
