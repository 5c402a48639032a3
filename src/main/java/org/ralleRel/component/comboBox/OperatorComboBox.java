/*
 * Loads an Operator combo with a blank first entry followed by the string operators, and exposes
 * boolean, date, numeric and string operator sets that callers can load through setItems.
 */
package org.ralleRel.component.comboBox;

import java.awt.Dimension;

import org.jxUtils.operator.EqualOperator;
import org.jxUtils.operator.GreaterOrEqualOperator;
import org.jxUtils.operator.GreaterThanOperator;
import org.jxUtils.operator.ILikeBetweenOperator;
import org.jxUtils.operator.IsNotNullOperator;
import org.jxUtils.operator.IsNullOperator;
import org.jxUtils.operator.LessOrEqualOperator;
import org.jxUtils.operator.LessThanOperator;
import org.jxUtils.operator.NotEqualOperator;
import org.jxUtils.operator.NotILikeBetweenOperator;
import org.jxUtils.operator.Operator;

/**
 * The <b>OperatorComboBox</b> display a list of {@link Operator}.
 * 
 * @see ComboBox
 * @see Operator
 */
public class OperatorComboBox extends ComboBox<Operator> {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -7923810614457856330L;

	/**
	 * Four entries: equality, inequality and the two null tests, with no ordering comparisons.
	 */
	public static final Operator[] BOOLEAN_OPERATORS = new Operator[] {
			new EqualOperator(),
			new NotEqualOperator(),
			new IsNullOperator(),
			new IsNotNullOperator()
	};

	/**
	 * Holds the same eight operator kinds, in the same order, as the numeric set, but as separate
	 * instances.
	 */
	public static final Operator[] DATE_OPERATORS = new Operator[] {
			new EqualOperator(),
			new NotEqualOperator(),
			new GreaterOrEqualOperator(),
			new GreaterThanOperator(),
			new LessOrEqualOperator(),
			new LessThanOperator(),
			new IsNullOperator(),
			new IsNotNullOperator()
	};

	public static final Operator[] NUMERIC_OPERATORS = new Operator[] {
			new EqualOperator(),
			new NotEqualOperator(),
			new GreaterOrEqualOperator(),
			new GreaterThanOperator(),
			new LessOrEqualOperator(),
			new LessThanOperator(),
			new IsNullOperator(),
			new IsNotNullOperator()
	};

	/**
	 * Ten entries, and the only set with the two like-between operators, which come first.
	 */
	public static final Operator[] STRING_OPERATORS = new Operator[] {
			new ILikeBetweenOperator(),
			new NotILikeBetweenOperator(),
			new EqualOperator(),
			new NotEqualOperator(),
			new GreaterOrEqualOperator(),
			new GreaterThanOperator(),
			new LessOrEqualOperator(),
			new LessThanOperator(),
			new IsNullOperator(),
			new IsNotNullOperator()
	};

	/**
	 * This constructs a OperatorComboBox with a default data model. The default data model
	 * is an list of {@link Operator}.
	 */
	public OperatorComboBox() {
		initGUI();
	}

	private void initGUI() {
		// setItems clears the model and adds null first, so the combo holds eleven entries with
		// the blank at index 0, which clear then selects.
		this.setItems(STRING_OPERATORS);
		// Only the current size changes; the preferred size stays at the 200 by 25 that ComboBox
		// sets.
		this.setSize(new Dimension(100, 25));
	}
}
