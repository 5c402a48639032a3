package org.ralleRel.component.comboBox;

import org.ralleRel.component.comboBox.cellRenderer.LabelListRenderer;
import org.ralleRel.font.FontStyle;

/**
 * The <b>FontStyleComboBox</b> defines the font style.
 * 
 * @see ComboBox
 * @see LabelListRenderer
 * @see FontStyle
 */
public class FontStyleComboBox extends ComboBox<FontStyle> {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -8989823843993039347L;

	/**
	 * This constructs a FontStyleComboBox, with a default data model. The default data
	 * model is the list of {@link FontStyle} values.
	 */
	public FontStyleComboBox() {
		// One entry per FontStyle constant in declaration order, with no null entry.
		super(FontStyle.values());
		this.setRenderer(new LabelListRenderer());
	}

	/**
	 * This get a font style index by number.
	 * 
	 * <ul>
	 * 		<li>The {@code style} object is the style value of a {@link FontStyle}.
	 * </ul>
	 * 
	 * @param style the {@code font's style} value.
	 * 
	 * @return The index of the {@code style}, or -1 if not found.
	 */
	public int getIndexByStyle(int style) {
		for (int index = 0; index < getItemCount(); index++) {
			// Compares the int style value; the first match wins, and -1 means no match.
			if (getItemAt(index).getValue() == style) {
				return index;
			}
		}
		return -1;
	}
}
