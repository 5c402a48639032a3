package org.ralleRel.font;

import java.awt.Font;

import org.ralleRel.i18n.I18NFont;

/**
 * The styles a {@link Font} can take, each with its {@link Font} style value and a translated
 * label.
 */
public enum FontStyle {

	PLAIN(Font.PLAIN),
	BOLD(Font.BOLD),
	ITALIC(Font.ITALIC),
	/**
	 * Style bits combine: BOLD (1) | ITALIC (2) gives 3, the value Font.getStyle returns for bold
	 * italic.
	 */
	BOLD_ITALIC(Font.BOLD | Font.ITALIC);

	private final int value;

	FontStyle(int value) {
		this.value = value;
	}

	/**
	 * This returns the style value, as {@link Font#getStyle()} gives it.
	 * 
	 * @return the {@link Font} style.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * This returns the label of the style, read from {@link I18NFont}.
	 */
	@Override
	public String toString() {
		switch (this) {
			case BOLD:
				return I18NFont.bold();
			case ITALIC:
				return I18NFont.italic();
			case BOLD_ITALIC:
				return I18NFont.boldItalic();
			// Reached only by PLAIN, the one constant without a case.
			default:
				return I18NFont.plain();
		}
	}
}
