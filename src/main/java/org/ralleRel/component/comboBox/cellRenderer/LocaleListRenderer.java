package org.ralleRel.component.comboBox.cellRenderer;

import java.awt.Component;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * The <b>LocaleListRenderer</b> shows a {@link Locale} in the way its {@link Type} names. The
 * language types add the country, as in "en-US", as the locales are sorted.
 * 
 * @see DefaultListCellRenderer
 */
public class LocaleListRenderer extends DefaultListCellRenderer {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -2186304577412790853L;

	/**
	 * The ways of showing a locale.
	 */
	public enum Type {
		/**
		 * The language code, eg: en-US.
		 */
		LANGUAGE,
		/**
		 * The language name, eg: English-US.
		 */
		DISPLAY_LANGUAGE,
		/**
		 * The three letters language code, eg: eng-US.
		 */
		ISO3_LANGUAGE,
		/**
		 * The country code, eg: US.
		 */
		COUNTRY,
		/**
		 * The country name, eg: United States.
		 */
		DISPLAY_COUNTRY,
		/**
		 * The three letters country code, eg: USA.
		 */
		ISO3_COUNTRY;
	}

	private final Type type;

	/**
	 * This constructs a LocaleListRenderer.
	 * 
	 * @param type the way of showing the locales.
	 */
	public LocaleListRenderer(Type type) {
		this.type = type;
	}

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		// Any other value keeps the default renderer's text.
		if (value instanceof Locale) {
			setText(toText((Locale) value));
		}
		return this;
	}

	private String toText(Locale locale) {
		// A locale with no country gets no suffix, so "en" shows "en" and never "en-".
		String country = locale.getCountry().isEmpty() ? "" : "-" + locale.getCountry();

		switch (type) {
			case LANGUAGE:
				return locale.getLanguage() + country;
			case DISPLAY_LANGUAGE:
				// The name comes in the default locale's language, so "English-US" appears only
				// under an English default.
				return locale.getDisplayLanguage() + country;
			case ISO3_LANGUAGE:
				return locale.getISO3Language() + country;
			case COUNTRY:
				// Both country types give an empty text for a locale with no country.
				return locale.getCountry();
			case DISPLAY_COUNTRY:
				return locale.getDisplayCountry();
			// Reached only by ISO3_COUNTRY.
			default:
				try {
					return locale.getISO3Country();
				} catch (MissingResourceException exception) {
					// Some regions, such as "001" or "CS", have no three letters code.
					return locale.getCountry();
				}
		}
	}
}
