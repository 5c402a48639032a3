package org.ralleRel.component.label;

import java.awt.Dimension;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A {@code JLabel} component to show the language and country of default
 * {@code java.util.Locale}. ie: PT-BR = Portuguese (Brazil).
 */
public class LocaleLabel extends JLabel {

	private static final long serialVersionUID = 2123568359751671118L;

	/**
	 * Creates a new instance of {@code LocaleLabel} with no image.
	 */
	public LocaleLabel() {
		initGUI();
	}

	/**
	 * Creates a new instance of {@code LocaleLabel} with the specified image.
	 * 
	 * @param image
	 *            - the image to display
	 */
	public LocaleLabel(Icon image) {
		super(image);
		initGUI();
	}

	/**
	 * Creates a new instance of {@code LocaleLabel} with the specified image
	 * and horizontal alignment.
	 * 
	 * @param image
	 *            - the image to display
	 * @param horizontalAlignment
	 *            - the horizontal alignment of the label's contents: LEFT,
	 *            CENTER, RIGHT, LEADING (the default) or TRAILING
	 */
	public LocaleLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
		initGUI();
	}

	/**
	 * Create the {@code JLabel} components and create a {@code java.lang.Thread}
	 * to refresh the language and country every half second.
	 * 
	 * @see Locale#getDefault() Getting default Locale.
	 */
	private void initGUI() {
		// Builds LANGUAGE-COUNTRY, for example "en" and "US" give "EN-US". Only the language is
		// upper-cased.
		String localeLabel = Locale.getDefault().getLanguage().toUpperCase() + "-" + Locale.getDefault().getCountry();

		// If the language or the country is empty, the dangling dash is removed, so "EN-" becomes
		// "EN". If both are empty, "-" becomes "".
		if (localeLabel.startsWith("-") || localeLabel.endsWith("-")) {
			localeLabel = localeLabel.replace("-", "");
		}

		setText(localeLabel);
		setPreferredSize(new Dimension(50, 25));
		setHorizontalAlignment(CENTER);

		// Refreshes every 500 ms so that a runtime Locale.setDefault change shows up. The thread
		// never exits.
		final Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				String refreshLocaleLabel;
				while (true) {
					refreshLocaleLabel = Locale.getDefault().getLanguage().toUpperCase() + "-"
							+ Locale.getDefault().getCountry();

					// Same dash rule as the initial text, so the first and refreshed texts always
					// match.
					if (refreshLocaleLabel.startsWith("-") || refreshLocaleLabel.endsWith("-")) {
						refreshLocaleLabel = refreshLocaleLabel.replace("-", "");
					}
					setText(refreshLocaleLabel);
					repaint();
					try {
						Thread.sleep(500);
					} catch (InterruptedException ex) {
					}
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
	}
}
