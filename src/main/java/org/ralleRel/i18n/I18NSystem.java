/*
 * Returns localized texts about the computer and unsupported system features. Every static method
 * reads a fixed key through the shared INSTANCE, built with the default locale at class
 * initialization.
 */
package org.ralleRel.i18n;

import java.util.Locale;

import org.jxUtils.i18n.Translator;

@SuppressWarnings("all")
public class I18NSystem extends Translator {

	public static final I18NSystem INSTANCE = new I18NSystem();

	public I18NSystem() {
		this(Locale.getDefault());
	}

	public I18NSystem(Locale locale) {
		super(I18NSystem.class, locale);		
	}

	public static final String computer() {
		return INSTANCE.getMessage("computer");
	}

	/**
	 * The keys here use the dotted notSupported. prefix, unlike the camel-case method names.
	 */
	public static final String notSupportedOperatingSystem() {
		return INSTANCE.getMessage("notSupported.operatingSystem");
	}

	public static final String notSupportedOperation() {
		return INSTANCE.getMessage("notSupported.operation");
	}

	public static final String notSupportedSystemTrayIcon() {
		return INSTANCE.getMessage("notSupported.systemTrayIcon");
	}

}
