/*
 * Formats date-like cell values as centred text with one SimpleDateFormat. The pattern is
 * day-first when the default locale's country is BR and year-first otherwise. parse turns text
 * back into a date with the same pattern.
 */
package org.ralleRel.component.table.cellRenderer;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class DateRenderer extends DefaultTableCellRenderer {
	
	private static final long serialVersionUID = 8841091604686445931L;
	private static final boolean LOCALE_IS_BR = Locale.getDefault().getCountry().equals("BR");
	private final SimpleDateFormat formatter;
	
	public DateRenderer() {
		this(LOCALE_IS_BR ? "dd/MM/yyyy" : "yyyy-MM-dd");
	}
	
	public DateRenderer(String pattern) {
		formatter = new SimpleDateFormat(pattern);
		setHorizontalAlignment(SwingConstants.CENTER);
	}
	
	/**
	 * Time, Timestamp and java.sql.Date are loaded into a Calendar so one formatter handles them
	 * all. A Calendar is used as it is, and any other value is cast to java.util.Date. A null
	 * value or a formatting failure yields an empty string.
	 */
	public String format(Object value) {
		if (value != null) {
			Calendar calendar = Calendar.getInstance();
			if (value instanceof Time) {
				calendar.setTime((Time) value);
			} else if (value instanceof Timestamp) {
				calendar.setTime((Timestamp) value);
			} else if (value instanceof Date) {
				calendar.setTime((Date) value);
			} else if (value instanceof Calendar) {
				calendar = (Calendar) value;
			} else {
				calendar.setTime((java.util.Date) value);
			}
			try {
				return formatter.format(calendar.getTime());
			} catch (Throwable e) {
				return "";
			}
		}
		return "";
	}
	
	/**
	 * Returns null for null input and for text the pattern cannot parse.
	 */
	public java.util.Date parse(String value) {
        try {
            return value != null ? formatter.parse(value) : null;
        } catch (Throwable e) {
            return null;
        }
    }
	
	@Override
	public void setValue(Object value) {
		setText(format(value));
	}
	
}
