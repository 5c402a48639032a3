// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.date;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static date helpers. Texts without a pattern use the patterns of the default locale's country:
 * for Brazil "HH:mm:ss", "HH:mm:ss.SSS" and "dd/MM/yyyy", else "hh:mm:ss a", "hh:mm:ss.SSS a"
 * and "yyyy-MM-dd".
 */
public final class DateUtil {

    private DateUtil() {
    }

    private static boolean isBrazil() {
        return Locale.getDefault().getCountry().equals("BR");
    }

    /**
     * @return the date formatted with the pattern
     */
    public static String parse(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * @return the date read from the whole text with the pattern
     * @throws ParseException if the text does not fit the pattern
     */
    public static Date parseToDate(String text, String pattern) throws ParseException {
        final SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        return format.parse(text.trim());
    }

    /**
     * @return the time read with "HH:mm:ss" (Brazil) or "hh:mm:ss a"
     */
    public static Time parseToTime(String text) throws ParseException {
        return new Time(parseToDate(text, isBrazil() ? "HH:mm:ss" : "hh:mm:ss a").getTime());
    }

    /**
     * @return the timestamp read with "HH:mm:ss.SSS" (Brazil) or "hh:mm:ss.SSS a"
     */
    public static Timestamp parseToTimestamp(String text) throws ParseException {
        return new Timestamp(parseToDate(text, isBrazil() ? "HH:mm:ss.SSS" : "hh:mm:ss.SSS a").getTime());
    }

    /**
     * @return the date read with "dd/MM/yyyy" (Brazil) or "yyyy-MM-dd"
     */
    public static java.sql.Date parseToSQLDate(String text) throws ParseException {
        return new java.sql.Date(parseToDate(text, isBrazil() ? "dd/MM/yyyy" : "yyyy-MM-dd").getTime());
    }
}
