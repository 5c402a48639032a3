package org.ralleRel.component.comboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;

import org.ralleRel.component.comboBox.cellRenderer.ChekedListRenderer;

/**
 * The <b>CheckedComboBox</b> displays items as check boxes.
 * 
 * @see ComboBox
 * @see ChekedListRenderer
 * @see JCheckBox
 */
public class CheckedComboBox extends ComboBox<JCheckBox> {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -8989823843993039347L;

	/**
	 * Constructs a CheckedComboBox with a default data model. The default data model is
	 * an empty list of objects. Use addItem to add items.
	 */
	public CheckedComboBox() {
		// Items added later with addItem still get the check box renderer.
		initGUI();
	}

	/**
	 * Constructs a CheckedComboBox that uses an existing model and sets a
	 * custom renderer for the combo box menu.
	 *
	 * <ul>
	 * 		<li>The <i>aModel</i> object is an existing ComboBoxModel. This object 
	 * 		provides the displayed items in the combo box pop up menu.
	 * </ul>
	 *
	 * @param aModel the ComboBox model.
	 * 
	 * @see ChekedListRenderer
	 */
	public CheckedComboBox(ComboBoxModel<JCheckBox> aModel) {
		// The given model is used directly, not copied.
		super(aModel);
		initGUI();
	}

	/**
	 * Constructs a CheckedComboBox containing the specified array of
	 * elements.
	 * 
	 * <ul>
	 * 		<li>The <i>items</i> object is an array of objects to insert into the combo
	 * 		box model.
	 * </ul>
	 * 
	 * @param items an array of JCheckBox to be added to the ComboBoxModel
	 */
	public CheckedComboBox(JCheckBox[] items) {
		// The array becomes the initial items; every constructor sets the check box renderer after
		// super.
		super(items);
		initGUI();
	}

	/**
	 * Constructs a CheckedComboBox containing the specified list of 
	 * elements.
	 * 
	 * <ul>
	 * 		<li>The <i>items</i> object is a list of JCheckBox to be added to the
	 * 		ComboBoxModel.
	 * </ul>
	 * 
	 * @param items A list of items to be loaded into the combo box.
	 */
	public CheckedComboBox(List<JCheckBox> items) {
		// Goes through ComboBox(Collection), which copies the list into a new Vector, so later
		// changes to the list are not shown.
		super(items);
		initGUI();
	}

	/**
	 * Constructs a CheckedComboBox containing the specified vector of 
	 * elements.
	 * 
	 * <ul>
	 * 		<li>The <i>items</i> object is a vector of JCheckBox to be added to the
	 * 		ComboBoxModel.
	 * </ul>
	 * 
	 * @param items A vector of items to be loaded into the combo box.
	 */
	public CheckedComboBox(Vector<JCheckBox> items) {
		// A Vector also resolves to ComboBox(Collection) and is copied. The caller's vector is not
		// the model.
		super(items);
		initGUI();
	}

	/*
	 * Initialize the GUI.
	 */
	private void initGUI() {
		// Runs after super, so it replaces any renderer set during construction.
		this.setRenderer(new ChekedListRenderer());
		// Picking an item ticks it, or unticks it if it was ticked.
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				JCheckBox item = getSelectedItem();
				if (item != null) {
					item.setSelected(!item.isSelected());
				}
			}
		});
	}
}
