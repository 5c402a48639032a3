package org.ralleRel.component.comboBox;

/**
 * The <b>ComboItem</b> holds a value of an {@link ItemComboBox}, which can be
 * enabled or disabled.
 * 
 * @see ItemComboBox
 */
public class ComboItem {

	/**
	 * May be null; toString then gives an empty text, never null.
	 */
	private final Object value;
	/**
	 * New items start enabled. ItemListRenderer greys the items whose flag is false.
	 */
	private boolean enabled = true;

	/**
	 * This constructs an enabled {@code ComboItem}.
	 * 
	 * @param value the value of the item.
	 */
	public ComboItem(Object value) {
		this.value = value;
	}

	/**
	 * This returns the value of the item.
	 * 
	 * @return the value.
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * This checks if the item can be selected.
	 * 
	 * @return {@code true} if the item is enabled; {@code false} otherwise.
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * This sets if the item can be selected.
	 * 
	 * @param enabled {@code true} to enable the item; {@code false} to disable it.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * This returns the text of the value, or an empty text for a null value.
	 */
	@Override
	public String toString() {
		return value == null ? "" : value.toString();
	}
}
