/*
 * Same as DateRenderer but shows the time of day: 24-hour when the default country is BR,
 * otherwise 12-hour with an AM/PM marker.
 */
package org.ralleRel.component.table.cellRenderer;

import java.util.Locale;

public class HourRenderer extends DateRenderer {
	
	private static final long serialVersionUID = 6504268734011598952L;
	private static final boolean LOCALE_IS_BR = Locale.getDefault().getCountry().equals("BR");
	
	public HourRenderer() {
		this(LOCALE_IS_BR ? "HH:mm:ss" : "hh:mm:ss a");
	}
	
	public HourRenderer(String pattern) {
		super(pattern);
	}

	
}
