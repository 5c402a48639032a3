package org.ralleRel.component.comboBox;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The <b>MonthComboBox</b> display the months of the year 
 * with many common methods, using  a {@link Calendar}.
 * 
 * @see ComboBox
 * @see Calendar
 */
public class MonthComboBox extends ComboBox<String> {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 7046978978732477078L;

	/*-----------------------------------------------------
	 * VARIABLES 
	 *---------------------------------------------------*/
	private Calendar calendar = Calendar.getInstance();

	/*-----------------------------------------------------
	 * CONSTRUCTOR 
	 *---------------------------------------------------*/
	/**
	 * This constructs a MonthComboBox with a default data model. The default data model
	 * is an list of months of the year.
	 */
	public MonthComboBox() {
		// getMonths is static because it runs inside the super call. Month names use the default
		// locale at construction time.
		super(getMonths());
		// Overrides the 200 x 25 that ComboBox sets during super.
		this.setSize(new Dimension(150, 25));
		this.setPreferredSize(new Dimension(150, 25));
		this.setSelectedNow();
	}

	/*-----------------------------------------------------
	 * STATIC METHODS 
	 *---------------------------------------------------*/
	/**
	 * This returns a list of months in standard format.
	 * 
	 * @return The list of months.
	 */
	private static List<String> getMonths() {
		Calendar calendar = Calendar.getInstance();
		List<String> months = new ArrayList<String>();
		calendar.set(Calendar.MONTH, Calendar.JANUARY);
		for (int monthCount = 0; monthCount < 12; monthCount++) {
			months.add(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
			// add clamps the day rather than rolling over, so no month is skipped. For example,
			// January 31 plus one month gives February 28 or 29.
			calendar.add(Calendar.MONTH, +1);
		}
		return months;
	}

	/*-----------------------------------------------------
	 * METHODS 
	 *---------------------------------------------------*/
	/**
	 * This sets the month to the month of {@code calendar}.
	 * 
	 * <ul>
	 * 		<li>The {@code calendar} object is the calendar.
	 * </ul>
	 * 
	 * @param calendar The calendar value int month.
	 */
	public final void setSelectedItem(Calendar calendar) {
		// Selects by display name in the current default locale. If that locale changed after
		// construction, nothing matches and the selection stays.
		setSelectedItem(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
	}

	/**
	 * This sets the month to the month of {@link MonthComboBox#calendar} +1.
	 */
	public final void setSelectedNext() {
		// The calendar accumulates across calls; December plus one gives January of the next year.
		calendar.add(Calendar.MONTH, +1);
		setSelectedItem(calendar);
	}

	/**
	 * This sets the month to the actual month.
	 */
	public final void setSelectedNow() {
		// Replaces the stored calendar, so next and previous then count from today.
		calendar = Calendar.getInstance();
		setSelectedItem(calendar);
	}

	/**
	 * This sets the month to the month of {@link MonthComboBox#calendar} -1.
	 */
	public final void setSelectedPrevious() {
		calendar.add(Calendar.MONTH, -1);
		setSelectedItem(calendar);
	}
}
