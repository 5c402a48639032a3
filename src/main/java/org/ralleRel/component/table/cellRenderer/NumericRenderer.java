/*
 * Right-aligned renderer that passes the superclass's formatted text through a private NumberLabel
 * and shows the text the label holds afterwards. The decimal, separator and money accessors all
 * delegate to that one label, so changing them alters every cell this renderer draws.
 */
package org.ralleRel.component.table.cellRenderer;

import javax.swing.SwingConstants;

import org.ralleRel.component.label.NumberLabel;

public class NumericRenderer extends DefaultRenderer {
	
	private static final long serialVersionUID = 2690437634283844164L;
	private final NumberLabel numberLabel = new NumberLabel();
	
	public NumericRenderer() {
		super();
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
	
	@Override
	public String formatValue(Object value) {
		// The setText and getText round trip on NumberLabel is the formatting step.
		numberLabel.setText(super.formatValue(value));
		return numberLabel.getText();
	}

	public final int getDecimalDigits() {
		return numberLabel.getDecimalDigits();
	}

	public final char getDecimalSeparator() {
		return numberLabel.getDecimalSeparator();
	}

	public final void setDecimalDigits(int decimalDigits) {
		numberLabel.setDecimalDigits(decimalDigits);
	}

	public final void setDecimalSeparator(char decimalSeparator) {
		numberLabel.setDecimalSeparator(decimalSeparator);
	}

	public final void setMoney(boolean money) {
		numberLabel.setMoney(money);
	}
	
	public final boolean isMoney() {
		return numberLabel.isMoney();
	}

	public final String getSymbol() {
		return numberLabel.getSymbol();
	}
	
}
