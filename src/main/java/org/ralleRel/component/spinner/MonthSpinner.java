/*
 * Shows a date spinner as full month names and also accepts a month name as its value.
 */
package org.ralleRel.component.spinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.ralleRel.component.dialog.ExceptionDialog;

public final class MonthSpinner extends DateSpinner
{
	private static final long serialVersionUID = 8569651353853329888L;

	public MonthSpinner()
	{
		super("MMMM");
		
		setSize(100, 25);
	}
	
	@Override
	public void setValue(Object value)
	{
		if(value instanceof String)
		{
			try
			{
				// Parses with the default locale; a failed parse shows an error dialog and keeps
				// the current value.
				super.setValue(new SimpleDateFormat("MMMM").parse((String)value));
			}
			catch (ParseException parseException)
			{
				ExceptionDialog.showMessage(parseException);
			}
		}
		else
			super.setValue(value);
	}
}
