package org.ralleRel.component.comboBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.border.LineBorder;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

/**
 * The <b>ComboBox</b> replace the {@link JComboBox}.
 * 
 * @param <T> The type of the items of this combo box, eg: 
 * <pre>
 * ComboBox<Teacher> teachCbx;
 * </pre>
 * 
 * @see JComboBox
 */
public class ComboBox<T> extends JComboBox<T> implements JXComponent, Cleanable {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -5409072788980874013L;

	/*-----------------------------------------------------
	 * VARIABLES
	 *---------------------------------------------------*/
	private boolean atributte = true;
	/**
	 * Read by setRequired, which derives the border and tooltip from it.
	 */
	private boolean required = false;
	private boolean requiredBorderEnabled = true;
	/**
	 * Only stored and returned here; -1 until setIndex is called.
	 */
	private int index = -1;

	/*-----------------------------------------------------
	 * CONSTRUCTORS
	 *---------------------------------------------------*/
	/**
	 * This constructs a {@code ComboBox}.
	 */
	public ComboBox() {
		initGUI();
	}

	/**
	 * This constructs a {@code ComboBox}.
	 * 
	 * <ul>
	 * 		<li>The {@code items} object is an <b>existing {@code Collection} of {@code items}</b>.
	 * 		This <b>{@code items}</b> object provides the displayed items in the combo box
	 * 		pop up menu.
	 * </ul>
	 * 
	 * @param items the {@code Collection} copied into a {@link Vector}.
	 */
	public ComboBox(Collection<T> items) {
		// Copying means later changes to the caller's collection never reach the model.
		super(new Vector<T>(items));
		initGUI();
	}

	/**
	 * This constructs a {@code ComboBox}.
	 * 
	 * <ul>
	 * 		<li>The {@code aModel} object is an <b>existing {@code ComboBoxModel} of {@code items}</b>.
	 * 		This <b>{@code aModel}</b> object provides the displayed items in the combo box
	 * 		pop up menu.
	 * </ul>
	 * 
	 * @param aModel the {@code ComboBoxModel}.
	 */
	public ComboBox(ComboBoxModel<T> aModel) {
		super(aModel);
		initGUI();
	}

	/**
	 * This constructs a {@code ComboBox}.
	 * 
	 * <ul>
	 * 		<li>The {@code items} object is an <b>existing {@code Array} of {@code items}</b> T.
	 * 		This <b>{@code items}</b> object provides the displayed items in the combo box
	 * 		pop up menu.
	 * </ul>
	 * 
	 * @param items the {@code items} {@code Array}.
	 */
	public ComboBox(T[] items) {
		super(items);
		initGUI();
	}

	/*-----------------------------------------------------
	 * METHODS
	 *---------------------------------------------------*/
	@Override
	public void addItem(T item) {
		super.addItem(item);
	}

	/**
	 * The add a collection of items to this combo box.
	 * 
	 * @param items Collection of items to be added to this combo box.
	 */
	public void addItems(Collection<T> items) {
		// A null or empty collection adds nothing.
		if (Check.isNotNullAndNotEmpty(items)) {
			for (T item : items) {
				addItem(item);
			}
		}
	}

	/**
	 * The add an array of items to this combo box.
	 * 
	 * @param items Array of items to be added to this combo box.
	 */
	public void addItems(T[] items) {
		if (Check.isNotNullAndNotEmpty(items)) {
			for (T item : items) {
				addItem(item);
			}
		}
	}

	@Override
	public void clear() {
		// Selects the first entry rather than clearing. After setItems that entry is null, so the
		// combo shows no value. An empty combo is left untouched.
		if (getItemCount() > 0) {
			setSelectedIndex(0);
		}
	}

	/**
	 * This checks if the combo contains the object.
	 * 
	 * @param value the object.
	 * 
	 * @return {@code true} if the object is contain; {@code false} otherwise.
	 */
	public boolean containsItem(Object value) {
		for (T item : getItems()) {
			// Null entries never match, so containsItem(null) is always false.
			if (item != null && item.equals(value)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getIndex() {
		return index;
	}

	/**
	 * This return the list of items.
	 * 
	 * @return the {@code List}.
	 */
	public List<T> getItems() {
		List<T> items = new ArrayList<T>();
		// Returns a snapshot; changing the returned list does not change the model.
		for (int index = 0; index < getItemCount(); index++) {
			items.add(getModel().getElementAt(index));
		}
		return items;
	}

	/**
	 * This set the element with the text, as the selected item.
	 * 
	 * <ul>
	 * 		<li>The {@code value} object is the {@code text} that needs to be set as
	 * 		the selected item in the JComboBox.
	 * </ul>
	 * 
	 * @param value String corresponding to the selected item.
	 */
	public void setSelectedByText(String value) {
		for (T item : getItems()) {
			// A null value selects only a null entry. Other values match on toString, and the
			// first match wins. With no match the selection is unchanged.
			if (item == null || value == null) {
				if (item == null && value == null) {
					setSelectedItem(item);
					break;
				}
			} else if (item.toString().equals(value)) {
				setSelectedItem(item);
				break;
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public T getSelectedItem() {
		// Unchecked; this relies on the model holding only T values.
		return (T) super.getSelectedItem();
	}

	@Override
	@SuppressWarnings("unchecked")
	public T[] getSelectedObjects() {
		// The array takes the class of the selected item, or with none selected that of the first
		// item, so a caller can hold it as a T[]; only a combo holding no item but null gives an
		// Object[].
		T selected = getSelectedItem();
		Object sample = selected;
		for (int index = 0; sample == null && index < getItemCount(); index++) {
			sample = getItemAt(index);
		}
		T[] selectedObjects = (T[]) Array.newInstance(sample == null ? Object.class : sample.getClass(), selected == null ? 0 : 1);
		if (selected != null) {
			selectedObjects[0] = selected;
		}
		return selectedObjects;
	}

	/**
	 * This returns the attribute flag of this instance.
	 */
	@Override
	public boolean isAtributte() {
		return atributte;
	}

	@Override
	public boolean isRequired() {
		return required;
	}

	@Override
	public boolean isRequiredBorderEnabled() {
		return requiredBorderEnabled;
	}

	@Override
	public void setAtributte(boolean atributte) {
		this.atributte = atributte;
	}

	@Override
	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * This sets the items for this combo box, being the first element null.
	 * 
	 * @param items The items to be set.
	 */
	public void setItems(Collection<T> items) {
		// Index 0 is always a null entry, giving an empty choice before the real items.
		removeAllItems();
		addItem(null);
		addItems(items);
	}

	/**
	 * This sets the items for this combo box, being the first element null.
	 * 
	 * @param items The items to be set.
	 */
	public void setItems(T[] items) {
		removeAllItems();
		addItem(null);
		addItems(items);
	}

	@Override
	public void setName(String name) {
		super.setName(name);
		// Reapplied so the required tooltip picks up the new name.
		setRequired(isRequired());
	}

	@Override
	public void setRequired(boolean required) {
		this.required = required;
		if (required) {
			// The red border depends on the enabled flag, but a non-required combo always gets an
			// empty border whatever the flag is.
			if (isRequiredBorderEnabled()) {
				setBorder(new LineBorder(Color.RED));
			}
			if (Check.isNullOrAbsoluteEmpty(getName())) {
				setToolTipText(I18NComponent.requiredThis());
			} else {
				setToolTipText(I18NComponent.requiredField(getName()));
			}
		} else {
			setBorder(BorderFactory.createEmptyBorder());
			setToolTipText(null);
		}
	}

	@Override
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
		// Only read by the next setRequired(true); an existing border is left unchanged.
		this.requiredBorderEnabled = requiredBorderEnabled;
	}

	/**
	 * This checks the {@code items} of this component.
	 * 
	 * @return {@code true} if the {@code items} is empty; {@code false} otherwise.
	 */
	public boolean isEmpty() {
		// getItems never returns null, so this is true only when the item count is 0. A combo
		// holding just the null entry from setItems is not empty.
		return Check.isNullOrEmpty(getItems());
	}

	/*-----------------------------------------------------
	 * PRIVATE METHODS
	 *---------------------------------------------------*/
	private void initGUI() {
		// Default 200 x 25; subclasses that call this through super may override it afterwards.
		setSize(new Dimension(200, 25));
		setPreferredSize(new Dimension(200, 25));
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				// Notify the item listeners when the selection is cleared.
				if (getSelectedItem() == null) {
					for (ItemListener itemListener : getItemListeners()) {
						// This synthetic event has id Integer.MIN_VALUE and a null item, so every
						// item listener must cope with a null item.
						itemListener.itemStateChanged(new ItemEvent(ComboBox.this, Integer.MIN_VALUE, null, ItemEvent.SELECTED));
					}
				}
			}
		});
	}
}
