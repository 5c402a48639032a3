package org.ralleRel.component.comboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import org.ralleRel.component.comboBox.cellRenderer.ItemListRenderer;

/**
 * The <b>ItemComboBox</b> uses only text and can configure each 
 * item according to your needs. 
 * 
 * @see ComboBox
 * @see ComboItem
 * @see ItemListRenderer
 */
public class ItemComboBox extends ComboBox<ComboItem> {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -1579815092489356212L;

	/*-----------------------------------------------------
	 * CONSTRUCTORS 
	 *---------------------------------------------------*/
	/**
	 * This constructs a ItemComboBox with a default data model. The default data model
	 * is an empty list of objects.
	 */
	public ItemComboBox() {
		initGUI();
	}

	/**
	 * This constructs a ItemComboBox using a array of comboItems.
	 * 
	 * <ul>
	 * 		<li>The {@code comboItems} is an array of comboItems.
	 * </ul>
	 * 
	 * @param comboItems The array of items.
	 */
	public ItemComboBox(ComboItem[] comboItems) {
		super(comboItems);
		initGUI();
	}

	/**
	 * This constructs a ItemComboBox containing the specified list of comboItems.
	 * 
	 * <ul>
	 * 		<li>The <i>comboItems</i> object is a list of items to be added to the
	 * 		model.
	 * </ul>
	 * 
	 * @param comboItems A list of items to be loaded into the model.
	 */
	public ItemComboBox(List<ComboItem> comboItems) {
		super(comboItems);
		initGUI();
	}

	/**
	 * This constructs a ItemComboBox containing the specified array of values.
	 * 
	 * <ul>
	 * 		<li>The <i>values</i> object is an array of objects to be added to the comboItems
	 * 		model.
	 * </ul>
	 * 
	 * @param values An array of values to be loaded into the comboItems model.
	 */
	public ItemComboBox(Object[] values) {
		// Each raw value is wrapped in a ComboItem. The helper is static because it runs inside
		// the super call.
		super(toComboItemList(values));
		initGUI();
	}

	/*-----------------------------------------------------
	 * PRIVATE METHODS 
	 *---------------------------------------------------*/
	private static List<ComboItem> toComboItemList(Object[] values) {
		List<ComboItem> comboItems = new ArrayList<ComboItem>();
		for (Object value : values) {
			comboItems.add(new ComboItem(value));
		}
		return comboItems;
	}

	private void initGUI() {
		this.setRenderer(new ItemListRenderer());
		addActionListener(new ComboListener(this));
	}

	/*-----------------------------------------------------
	 * INNER CLASS 
	 *---------------------------------------------------*/
	/**
	 * Keeps the previous selection when a disabled item is selected.
	 */
	public class ComboListener implements ActionListener {
		private final ComboBox<ComboItem> comboBox;
		private Object currentItem;

		public ComboListener(ComboBox<ComboItem> aJComboBox) {
			comboBox = aJComboBox;
			// Forces index 0 as the starting selection; an empty combo starts with none.
			if (comboBox.getItemCount() > 0) {
				comboBox.setSelectedIndex(0);
			}
			currentItem = comboBox.getSelectedItem();
		}

		@Override
		public void actionPerformed(ActionEvent event) {
			ComboItem selectedItem = comboBox.getSelectedItem();
			// A disabled pick reverts to the last accepted item. A null selection is accepted and
			// remembered. The revert fires a new action event, but that event sees an accepted
			// item, so it stops there.
			if (selectedItem != null && !selectedItem.isEnabled()) {
				comboBox.setSelectedItem(currentItem);
			} else {
				currentItem = selectedItem;
			}
		}
	}
}
