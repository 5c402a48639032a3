package org.ralleRel.component.comboBox;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import org.ralleRel.component.comboBox.cellRenderer.LabelListRenderer;
import org.ralleRel.font.MyFont;

/**
 * The <b>FontComboBox</b> displays a list of the available fonts,
 * with the font set to the font itself.
 * 
 * <ul>
 * 		<li>The component is associated to the font's component.
 * </ul>
 * 
 * @see ComboBox
 * @see LabelListRenderer
 * @see Font
 */
public class FontComboBox extends ComboBox<Font> {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -7207165641322961846L;

	/*-----------------------------------------------------
	 * VARIABLES 
	 *---------------------------------------------------*/
	private Component component = null;

	/*-----------------------------------------------------
	 * CONSTRUCTORS 
	 *---------------------------------------------------*/
	/**
	 * This constructs a FontComboBox, with a default data model. The default data model
	 * is the list of available fonts.
	 */
	public FontComboBox() {
		// A null component means the combo only lists fonts and restyles nothing else.
		this(null);
	}

	/**
	 * This constructs a FontComboBox, with a default data model, using the specified
	 * component. The default data model is the list of available fonts.
	 */
	public FontComboBox(Component component) {
		super(MyFont.getFontsAvailable());
		// Assigned before initGUI, which reads it.
		this.component = component;
		initGUI();
	}

	/*-----------------------------------------------------
	 * METHODS 
	 *---------------------------------------------------*/
	/**
	 * This get a font index by {@code value}.
	 * 
	 * <ul>
	 * 		<li>The {@code value} object is the {@code name} of the {@code font} being
	 * 		searched.
	 * </ul>
	 * 
	 * @param value the {@code font's name}.
	 * 
	 * @return The index of the {@code font}.
	 */
	public int getIndexByName(String value) {
		for (int index = 0; index < this.getItemCount(); index++) {
			// Matches Font.getName exactly, case-sensitively.
			if (this.getItemAt(index).getName().equals(value)) {
				return index;
			}
		}

		return -1;
	}

	/**
	 * This set the index of the item, being this index the sequential index.
	 * 
	 * <ul>
	 * 		<li>The {@code fontName} object is a font name.
	 * </ul>
	 * 
	 * @param fontName the {@code font's name}.
	 */
	public void setSelected(String fontName) {
		this.setSelectedIndex(this.getIndexByName(fontName));
	}

	/*-----------------------------------------------------
	 * PRIVATE METHODS 
	 *---------------------------------------------------*/
	private void initGUI() {
		this.setRenderer(new LabelListRenderer());

		if (component != null) {
			// The preselection happens before the item listener is added, so it does not restyle
			// the target component.
			setSelected(component.getFont().getName());
		}

		addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// The combo itself is drawn in the selected font.
				setFont(getSelectedItem());

				if (component != null && getSelectedItem() != null) {
					Font oldFont = component.getFont();
					// Only the font face changes; the target keeps its current style and size.
					component.setFont(new Font(getSelectedItem().getName(), oldFont.getStyle(), oldFont.getSize()));
				}
			}
		});
	}
}
