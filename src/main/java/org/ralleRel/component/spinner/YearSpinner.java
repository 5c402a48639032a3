package org.ralleRel.component.spinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.ralleRel.component.dialog.ExceptionDialog;

/**
 * Spinner para captura de anos.
 */
public final class YearSpinner extends DateSpinner
{
	private static final long serialVersionUID = 2920332576383516157L;
	
	public YearSpinner()
	{
		super("yyyy");
		setSize(70, 25);
	}
	
	/**
	 * Obtem o ano atual do componente.
	 */
	public final int getYear()
	{
		return getNow().get(Calendar.YEAR);
	}
	
	/**
	 * Ajusta o componente para o próximo ano.
	 */
	public final void setNext()
	{
		// An Integer is parsed as a year, giving 1 January of that year.
		setValue(getYear() + 1);
	}

	/**
	 * Ajusta o componente para o ano atual.
	 */
	@Override
	public final void setNow()
	{
		setValue(new Date());
	}

	/**
	 * Ajusta o componente para o ano anterior.
	 */
	public final void setPrevious()
	{
		setValue(getYear() - 1);
	}
	
	@Override
	public void setValue(Object value)
	{
		// Only Integer values are taken as years; a Date or other object goes straight to the date
		// model.
		if(value instanceof Integer)
		{
			try
			{
				// The year is turned into text and parsed with "yyyy", so 2024 becomes 1 January
				// 2024.
				super.setValue(new SimpleDateFormat("yyyy").parse(String.valueOf(value)));
			}
			catch (ParseException parseException)
			{
				ExceptionDialog.showMessage(parseException);
			}
		}
		else
			super.setValue(value);
	}
	
	/**
	 * Ajusta o componente para um ano específico
	 */
	public final void setYear(int year)
	{
		setValue(year);
	}
}
