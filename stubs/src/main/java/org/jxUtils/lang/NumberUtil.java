// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.lang;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Static number helpers.
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    /**
     * Formats a number text as {@code [symbol ][-]digits[separator decimals]}, without grouping,
     * rounded half up to {@code decimalDigits} digits, e.g. ("-1234.5", 2, ',', "R$") gives
     * "R$ -1234,50". The text may be plain or exponent notation with '.', or hold the symbol and
     * {@code separator} (a '.' then counts as grouping). A text with no digit gives the symbol
     * alone ("" without one). A separator of '\0' stands for '.'.
     */
    public static String formatNumber(String text, int decimalDigits, char separator, String symbol) {
        final String prefix = (symbol == null || symbol.isEmpty()) ? "" : symbol + " ";
        final char decimalSeparator = (separator == '\0') ? '.' : separator;
        String value = (text == null) ? "" : text;
        if (!prefix.isEmpty()) {
            value = value.replace(symbol, "");
        }
        final BigDecimal number = toBigDecimal(value.trim(), decimalSeparator);
        if (number == null) {
            return prefix.trim();
        }
        final String plain = number.setScale(Math.max(decimalDigits, 0), RoundingMode.HALF_UP).toPlainString();
        return prefix + plain.replace('.', decimalSeparator);
    }

    /**
     * @return the number in the text, or null if it holds no digit
     */
    private static BigDecimal toBigDecimal(String text, char separator) {
        String value = text;
        if (separator != '.' && value.indexOf(separator) >= 0) {
            value = value.replace(".", "").replace(separator, '.');
        }
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException exception) {
            // keeps a leading '-', the digits and the first point
            final StringBuilder builder = new StringBuilder();
            boolean point = false;
            for (char character : value.toCharArray()) {
                if (Character.isDigit(character)) {
                    builder.append(character);
                } else if (character == '.' && !point) {
                    builder.append(character);
                    point = true;
                }
            }
            if (builder.chars().noneMatch(Character::isDigit)) {
                return null;
            }
            if (value.startsWith("-")) {
                builder.insert(0, '-');
            }
            return new BigDecimal(builder.toString());
        }
    }
}
