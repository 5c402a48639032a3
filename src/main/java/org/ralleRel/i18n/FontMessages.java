/*
 * Supplies localized font-style and color labels; each accessor passes one constant key to the
 * inherited getMessage and returns its result.
 */
package org.ralleRel.i18n;

import java.util.Locale;

import org.jxUtils.i18n.Localizator;

public class FontMessages extends Localizator {

    public FontMessages() {
	this(Locale.getDefault());
    }

    public FontMessages(Locale locale) {
	// The class literal is passed rather than getClass(), so a subclass still hands
	// FontMessages.class to Localizator.
	super(FontMessages.class, locale);
    }

    public String background() {
	return getMessage("background");
    }

    public String bold() {
	return getMessage("bold");
    }

    public String boldItalic() {
	return getMessage("boldItalic");
    }

    public String foreground() {
	return getMessage("foreground");
    }

    public String italic() {
	return getMessage("italic");
    }

    public String plain() {
	return getMessage("plain");
    }

}
