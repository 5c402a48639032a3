/*
 * Supplies localized system-related messages; each accessor passes a fixed key to the inherited
 * getMessage, using the locale given at construction.
 */
package org.ralleRel.i18n;

import java.util.Locale;

import org.jxUtils.i18n.Localizator;

public class SystemMessages extends Localizator {

    public SystemMessages() {
        this(Locale.getDefault());
    }

    public SystemMessages(Locale locale) {
        // Passes SystemMessages.class explicitly, so a subclass hands the same class to
        // Localizator.
        super(SystemMessages.class, locale);
    }

    public String computer() {
        return getMessage("computer");
    }

    public String notSupportedOperatingSystem() {
        // The three notSupported keys share a dotted prefix but are separate entries.
        return getMessage("notSupported.operatingSystem");
    }

    public String notSupportedOperation() {
        return getMessage("notSupported.operation");
    }

    public String notSupportedSystemTrayIcon() {
        return getMessage("notSupported.systemTrayIcon");
    }

}
