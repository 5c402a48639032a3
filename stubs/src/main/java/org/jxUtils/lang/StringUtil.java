// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.lang;

import java.text.Normalizer;

/**
 * Static text helpers. A null text gives null.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Strips accents and other combining marks, e.g. "São Paulo" gives "Sao Paulo".
     */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /**
     * Removes punctuation: the ASCII marks of the POSIX class Punct (symbols such as $ and +
     * included) and any other Unicode punctuation, e.g. "Sales, 2024 (Q1)." gives "Sales 2024 Q1".
     */
    public static String removePunctuation(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("[\\p{Punct}\\p{P}]", "");
    }

    /**
     * Splits a camel-case name into capitalized words, e.g. "firstName" gives "First Name" and
     * "htmlURLValue" gives "Html URL Value".
     */
    public static String formatByCamelCase(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        final String words = text.replaceAll("(?<=[\\p{Ll}\\d])(?=\\p{Lu})|(?<=\\p{Lu})(?=\\p{Lu}\\p{Ll})", " ");
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
