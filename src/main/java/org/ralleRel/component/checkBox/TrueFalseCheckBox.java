/*
 * A check box whose label always reads the localized true or false word matching its selection,
 * whatever text a constructor or caller passes. Every constructor ends in initGUI, which sets the
 * size, keeps the label in step with the selection and sets the first label.
 */
package org.ralleRel.component.checkBox;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

import org.ralleRel.i18n.I18NComponent;

public class TrueFalseCheckBox extends JCheckBox {

	private static final long serialVersionUID = 6269556781351126045L;

	public TrueFalseCheckBox() {
		super();
		initGUI();
	}
	
	public TrueFalseCheckBox(Icon icon) {
		super(icon);
		initGUI();
	}

	public TrueFalseCheckBox(String text) {
		super(text);
		initGUI();
	}

	public TrueFalseCheckBox(Action action) {
		super(action);
		initGUI();
	}
	
	public TrueFalseCheckBox(Icon icon, boolean selected) {
		super(icon, selected);
		initGUI();
	}
	
	public TrueFalseCheckBox(String text, boolean selected) {
		super(text, selected);
		initGUI();
	}
	
	public TrueFalseCheckBox(String text, Icon icon) {
		super(text, icon);
		initGUI();
	}
	
	public TrueFalseCheckBox(String text, Icon icon, boolean selected) {
		super(text, icon, selected);
		initGUI();
	}

	private void initGUI() {
		setSize(100, 25);		
		// The label follows every change of selection: a click, the space key, doClick or setSelected.
		addItemListener(event -> setText(null));
		// Constructors with no text never call setText while constructing, so this sets the first
		// label; those given text already got it through the override.
		setText(null);
	}
	
	// Functions redefinitions
	
	@Override
	public final void setText(String text) {
		super.setText(isSelected() ? I18NComponent.truee() : I18NComponent.falsee());
	}
}
