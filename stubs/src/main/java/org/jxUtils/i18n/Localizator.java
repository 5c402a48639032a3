// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.i18n;

import java.util.Locale;

/**
 * The same as {@link Translator}, under the name the message classes of one library version use.
 */
public class Localizator extends Translator {

    public Localizator(final Class<?> owner, final Locale locale) {
        super(owner, locale);
    }
}
