// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.i18n;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Reads messages from the properties bundle named after a class (for example
 * {@code org/ralleRel/i18n/I18NComponent.properties}), for a locale. A locale without its own
 * bundle falls back to the plain one.
 */
public class Translator {

    private static final ResourceBundle.Control CONTROL =
        ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);

    private final Locale locale;

    private final ResourceBundle bundle;

    public Translator(final Class<?> owner, final Locale locale) {
        this.locale = locale;
        this.bundle = ResourceBundle.getBundle(owner.getName(), locale, owner.getClassLoader(), CONTROL);
    }

    /**
     * @return the message under key, as written
     * @throws java.util.MissingResourceException if the bundle has no such key
     */
    public String getMessage(final String key) {
        return bundle.getString(key);
    }

    /**
     * @return the message under key with its placeholders {0}, {1}, ... filled by args in order
     *         (java.text.MessageFormat rules)
     */
    public String getMessage(final String key, final Object... args) {
        return new MessageFormat(bundle.getString(key), locale).format(args);
    }
}
