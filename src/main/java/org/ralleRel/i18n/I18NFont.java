/*
 * Returns localized names for font styles and for background and foreground, through static
 * methods. Every one of them reads a fixed key from the shared INSTANCE, built with the default
 * locale at class initialization.
 */
package org.ralleRel.i18n;

import java.util.Locale;

import org.jxUtils.i18n.Translator;

@SuppressWarnings("all")
public class I18NFont extends Translator {

	public static final I18NFont INSTANCE = new I18NFont();

	public I18NFont() {
		this(Locale.getDefault());
	}

	/**
	 * Passes I18NFont.class even when run for a subclass, since this class is not final.
	 */
	public I18NFont(Locale locale) {
		super(I18NFont.class, locale);		
	}

	public static final String background() {
		return INSTANCE.getMessage("background");
	}

	public static final String bold() {
		return INSTANCE.getMessage("bold");
	}

	public static final String boldItalic() {
		return INSTANCE.getMessage("boldItalic");
	}

	public static final String foreground() {
		return INSTANCE.getMessage("foreground");
	}

	public static final String italic() {
		return INSTANCE.getMessage("italic");
	}

	public static final String plain() {
		return INSTANCE.getMessage("plain");
	}

}
