/*
 * A check box labelled with the localized yes or no word for its current selection; the overridden
 * setText discards its argument, so texts given to constructors or callers never show.
 */
package org.ralleRel.component.checkBox;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

import org.ralleRel.i18n.I18NComponent;

public class YesNoCheckBox extends JCheckBox {

	private static final long serialVersionUID = 8386818696616231239L;

	public YesNoCheckBox() {
		super();
		initGUI();
	}
	
	public YesNoCheckBox(Icon icon) {
		super(icon);
		initGUI();
	}

	public YesNoCheckBox(String text) {
		super(text);
		initGUI();
	}

	public YesNoCheckBox(Action action) {
		super(action);
		initGUI();
	}
	
	public YesNoCheckBox(Icon icon, boolean selected) {
		super(icon, selected);
		initGUI();
	}
	
	public YesNoCheckBox(String text, boolean selected) {
		super(text, selected);
		initGUI();
	}
	
	public YesNoCheckBox(String text, Icon icon) {
		super(text, icon);
		initGUI();
	}
	
	public YesNoCheckBox(String text, Icon icon, boolean selected) {
		super(text, icon, selected);
		initGUI();
	}

	private void initGUI() {
		setSize(100, 25);		
		// The label follows every change of selection: a click, the space key, doClick or setSelected.
		addItemListener(event -> setText(null));
		// Needed for the constructors without text, which never reach setText while constructing.
		setText(null);
	}

	// Functions redefinitions
	
	@Override
	public final void setText(String text) {
		// Selected gives I18NComponent.yes(), unselected gives no(); being final, subclasses
		// cannot bring back a free-form label.
		super.setText(isSelected() ? I18NComponent.yes() : I18NComponent.no());
	}
	
}
