// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.collection;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Vector;

/**
 * Static sorting helpers. A null argument is left as it is.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    /**
     * Sorts directories before files, each group by name ignoring case.
     */
    public static void sort(File[] files) {
        if (files != null) {
            Arrays.sort(files, Comparator.comparing((File file) -> !file.isDirectory())
                    .thenComparing(file -> file.getName().isEmpty() ? file.getPath() : file.getName(), String.CASE_INSENSITIVE_ORDER));
        }
    }

    /**
     * Sorts the vector by the elements' natural order.
     */
    public static <T extends Comparable<? super T>> void sort(Vector<T> vector) {
        if (vector != null) {
            Collections.sort(vector);
        }
    }

    /**
     * Sorts the values in ascending order.
     */
    public static void sort(int[] values) {
        if (values != null) {
            Arrays.sort(values);
        }
    }

    /**
     * Makes a comparator for simple values that never throws: null first, numbers by value
     * whatever their class, dates and calendars by time, other values of one class by their
     * natural order, and anything else by its text.
     */
    public static Comparator<Object> makePrimitiveComparator() {
        return CollectionUtil::comparePrimitives;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static int comparePrimitives(Object first, Object second) {
        if (first == second) {
            return 0;
        } else if (first == null) {
            return -1;
        } else if (second == null) {
            return 1;
        } else if (first instanceof Number && second instanceof Number) {
            try {
                return new BigDecimal(first.toString()).compareTo(new BigDecimal(second.toString()));
            } catch (NumberFormatException exception) {
                return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
            }
        } else if (isTime(first) && isTime(second)) {
            return Long.compare(toMillis(first), toMillis(second));
        } else if (first instanceof Comparable && first.getClass() == second.getClass()) {
            return ((Comparable) first).compareTo(second);
        }
        return first.toString().compareTo(second.toString());
    }

    private static boolean isTime(Object value) {
        return value instanceof Date || value instanceof Calendar;
    }

    private static long toMillis(Object value) {
        return value instanceof Calendar ? ((Calendar) value).getTimeInMillis() : ((Date) value).getTime();
    }
}
