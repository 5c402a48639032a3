// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.validate;

import java.util.Collection;
import java.util.Map;

import org.jxUtils.enumeration.UnidadeFederativaBrasil;

/**
 * Static checks on values and method parameters.
 */
public final class Check {

    private Check() {
    }

    /**
     * @return true if the text is null or holds only white space
     */
    public static boolean isNullOrAbsoluteEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * @return true if the text is not null and holds more than white space
     */
    public static boolean isNotNullAndNotAbsoluteEmpty(String text) {
        return !isNullOrAbsoluteEmpty(text);
    }

    /**
     * @return true if the text is not null and holds only white space
     */
    public static boolean isAbsoluteEmpty(String text) {
        return text != null && text.trim().isEmpty();
    }

    /**
     * @return true if the text is null or has length 0 (white space counts as content)
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(int[] array) {
        return array == null || array.length == 0;
    }

    /**
     * @return true if the value is null, or an empty text, collection, map or array
     */
    public static boolean isNullOrEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(value) == 0;
        }
        return false;
    }

    public static boolean isNotNullAndNotEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }

    public static boolean isNotNullAndNotEmpty(Object[] array) {
        return array != null && array.length > 0;
    }

    public static boolean isNotNullAndNotEmpty(int[] array) {
        return !isNullOrEmpty(array);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * @return true if the text is a whole number: an optional leading '-' and digits only
     */
    public static boolean isInteger(String text) {
        return text != null && text.matches("-?\\d+");
    }

    /**
     * @return true if the text is a number with an optional leading '-' and '.' as decimal
     *         separator, e.g. "12", "-0.5", "3.", ".25"
     */
    public static boolean isNumber(String text) {
        return text != null && text.matches("-?(\\d+\\.?\\d*|\\.\\d+)");
    }

    /**
     * Checks a Brazilian CPF: 11 digits, bare or punctuated as ###.###.###-##, whose two last
     * digits are the mod 11 check digits of the ones before. Numbers of one repeated digit are
     * rejected.
     */
    public static boolean isCPF(String cpf) {
        if (cpf == null || !cpf.matches("\\d{11}|\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}")) {
            return false;
        }
        final String digits = cpf.replaceAll("\\D", "");
        if (digits.chars().distinct().count() == 1) {
            return false;
        }
        return cpfCheckDigit(digits, 9) == digits.charAt(9) - '0'
                && cpfCheckDigit(digits, 10) == digits.charAt(10) - '0';
    }

    /**
     * Check digit of the first {@code length} digits: weights length + 1 down to 2, sum mod 11,
     * a rest below 2 gives 0, else 11 - rest.
     */
    private static int cpfCheckDigit(String digits, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += (digits.charAt(i) - '0') * (length + 1 - i);
        }
        final int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }

    /**
     * Checks a Brazilian RG (Registro Geral). Dots, dashes and spaces are ignored; what is left
     * must be 5 to 14 digits, the last of which may be an X check digit, and not one repeated
     * digit. For SP ({@code uf} may be null) the RG must have 8 digits plus a check digit: the
     * digits weighted 2 to 9, the sum mod 11 taken from 11, where 10 is X and 11 is 0.
     */
    public static boolean isRG(String rg, UnidadeFederativaBrasil uf) {
        if (rg == null) {
            return false;
        }
        final String text = rg.replaceAll("[.\\-\\s]", "").toUpperCase();
        if (!text.matches("\\d{4,13}[\\dX]")) {
            return false;
        }
        if (text.chars().distinct().count() == 1) {
            return false;
        }
        if (uf == UnidadeFederativaBrasil.SP) {
            if (text.length() != 9) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 8; i++) {
                sum += (text.charAt(i) - '0') * (i + 2);
            }
            final int digit = 11 - sum % 11;
            final char expected = digit == 10 ? 'X' : (digit == 11 ? '0' : (char) ('0' + digit));
            return text.charAt(8) == expected;
        }
        return true;
    }

    /**
     * @throws IllegalArgumentException if the parameter is null
     */
    public static void parameterIsNull(Object parameter, String name) {
        if (parameter == null) {
            throw new IllegalArgumentException("The parameter '" + name + "' is null.");
        }
    }

    /**
     * @throws IllegalArgumentException if the parameter is null or empty
     */
    public static void parameterIsNullOrEmpty(Collection<?> parameter, String name) {
        parameterIsNull(parameter, name);
        if (parameter.isEmpty()) {
            throw new IllegalArgumentException("The parameter '" + name + "' is empty.");
        }
    }

    /**
     * @throws IllegalArgumentException if the parameter is null or empty
     */
    public static void parameterIsNullOrEmpty(int[] parameter, String name) {
        parameterIsNull(parameter, name);
        if (parameter.length == 0) {
            throw new IllegalArgumentException("The parameter '" + name + "' is empty.");
        }
    }

    /**
     * @throws IllegalArgumentException if the parameter is null or only white space
     */
    public static void parameterIsNullOrAbsoluteEmpty(String parameter, String name) {
        parameterIsNull(parameter, name);
        if (parameter.trim().isEmpty()) {
            throw new IllegalArgumentException("The parameter '" + name + "' is empty.");
        }
    }

    /**
     * @throws IllegalArgumentException if the array is null or empty, or holds a null or
     *         white-space-only element
     */
    public static void parameterIsNullOrAbsoluteEmpty(String[] parameter, String name) {
        parameterIsNull(parameter, name);
        if (parameter.length == 0) {
            throw new IllegalArgumentException("The parameter '" + name + "' is empty.");
        }
        for (String element : parameter) {
            if (isNullOrAbsoluteEmpty(element)) {
                throw new IllegalArgumentException("The parameter '" + name + "' holds an empty element.");
            }
        }
    }
}
