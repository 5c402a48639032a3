package org.ralleRel.component.comboBox;

import java.util.Locale;
import java.util.MissingResourceException;

import javax.swing.DefaultComboBoxModel;

import org.ralleRel.component.comboBox.cellRenderer.LocaleListRenderer;
import org.jxUtils.lang.StringUtil;
import org.jxUtils.validate.Check;

/**
 * The <b>LocaleComboBox</b> diplays a list of locales 
 * according to the operator system parameters 
 * in the Locale class.
 * 
 * @see ComboBox
 * @see LocaleListRenderer
 * @see Locale
 */
public class LocaleComboBox extends ComboBox<Locale> {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 9199360771782440441L;

	/*-----------------------------------------------------
	 * STATIC VARIABLE
	 *---------------------------------------------------*/
	private static final Locale[] AVAILABLE_LOCALES = Locale.getAvailableLocales();

	/*-----------------------------------------------------
	 * CONSTRUCTOR
	 *---------------------------------------------------*/
	/**
	 * This constructs a LocaleComboBox containing a default 
	 * <tt>DISPLAY_LANGUAGE</tt> list of locales.
	 */
	public LocaleComboBox() {
		// Defaults to sorting and displaying by display language.
		this(LocaleListRenderer.Type.DISPLAY_LANGUAGE);
	}

	/**
	 * This constructs a LocaleComboBox containing the specified 
	 * <tt>type</tt> list of locales.
	 * 
	 * <ul>
	 * 		<li>The <tt>type</tt> object is the way of exhibiting the locale.
	 * </ul>
	 */
	public LocaleComboBox(LocaleListRenderer.Type type) {
		// Sorts the shared static array in place, so its order reflects the last type used.
		// DefaultComboBoxModel copies it into its own Vector, so earlier combos keep their order.
		sort(AVAILABLE_LOCALES, type);
		setModel(new DefaultComboBoxModel<Locale>(AVAILABLE_LOCALES));
		setRenderer(new LocaleListRenderer(type));
		// The default locale is ignored if it is not in the list, because the combo is not
		// editable.
		setSelectedItem(Locale.getDefault());
	}

	/*-----------------------------------------------------
	 * STATIC METHODS
	 *---------------------------------------------------*/
	/**
	 * Sort the locales list.
	 * 
	 * <ul>
	 * 		<li>The {@code array} object is a array of locales.
	 * 		<li>The {@code type} object is a type of display locale
	 * </ul>
	 */
	public static final void sort(Locale[] array, LocaleListRenderer.Type type) {
		// A null array is left as is.
		if (Check.isNotNull(array)) {
			// Bubble sort: each pass moves the largest key to the end of the unsorted prefix. Keys
			// are recomputed on every comparison.
			for (int i = array.length; i >= 1; --i) {
				for (int j = 1; j < i; ++j) {
					Locale localeJ_1 = array[j - 1];
					Locale localeJ = array[j];

					// The country suffix is used only for language types. For example, "en" and
					// "US" give "en-US", and a locale without a country gets no suffix, so "en"
					// sorts before "en-US".
					String countryJ_1 = localeJ_1.getCountry().isEmpty() ? "" : "-" + localeJ_1.getCountry();
					String countryJ = localeJ.getCountry().isEmpty() ? "" : "-" + localeJ.getCountry();
					String valueJ_1 = "";
					String valueJ = "";

					// Country types sort on the country alone. Locales without a country give an
					// empty key and sort first.
					if (type.equals(LocaleListRenderer.Type.COUNTRY) || type.equals(LocaleListRenderer.Type.DISPLAY_COUNTRY)
					|| type.equals(LocaleListRenderer.Type.ISO3_COUNTRY)) {
						valueJ_1 = type.equals(LocaleListRenderer.Type.COUNTRY) ? localeJ_1.getCountry()
						: type.equals(LocaleListRenderer.Type.DISPLAY_COUNTRY) ? localeJ_1.getDisplayCountry()
						: iso3Country(localeJ_1);
						valueJ = type.equals(LocaleListRenderer.Type.COUNTRY) ? localeJ.getCountry()
						: type.equals(LocaleListRenderer.Type.DISPLAY_COUNTRY) ? localeJ.getDisplayCountry() : iso3Country(localeJ);
					} else {
						valueJ_1 = (type.equals(LocaleListRenderer.Type.LANGUAGE) ? localeJ_1.getLanguage()
						: type.equals(LocaleListRenderer.Type.DISPLAY_LANGUAGE) ? localeJ_1.getDisplayLanguage() : localeJ_1.getISO3Language()) + countryJ_1;
						valueJ = (type.equals(LocaleListRenderer.Type.LANGUAGE) ? localeJ.getLanguage()
						: type.equals(LocaleListRenderer.Type.DISPLAY_LANGUAGE) ? localeJ.getDisplayLanguage() : localeJ.getISO3Language()) + countryJ;
					}

					// Both keys are normalized before comparing; compareTo is ordinal, not
					// locale-aware.
					valueJ_1 = StringUtil.normalize(valueJ_1);
					valueJ = StringUtil.normalize(valueJ);

					// Swaps only on a strictly greater key, so locales with equal keys keep their
					// relative order.
					if (valueJ_1.compareTo(valueJ) > 0) {
						array[j] = array[j - 1];
						array[j - 1] = localeJ;
					}
				}
			}
		}
	}

	/*
	 * Some regions, such as "001" or "CS", have no three letters code: their two letters code is
	 * used, as LocaleListRenderer shows them.
	 */
	private static String iso3Country(Locale locale) {
		try {
			return locale.getISO3Country();
		} catch (MissingResourceException exception) {
			return locale.getCountry();
		}
	}
}
