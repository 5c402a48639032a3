/*
 * Checks that message lookups return English texts with their arguments filled in, both from the
 * static I18NComponent calls and from a ComponentMessages built for a given locale.
 */
package org.ralleRel.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class MessagesTest {

    @Test
    void messagesComeBackWithTheirArgumentsInPlace() {
        assertEquals("Add", I18NComponent.add());
        // The arguments fill the text in call order, start date first and end date second.
        assertEquals("Invalid value: the start date 01/02 is after the end date 31/01.",
                I18NComponent.invalidValueStartDateGreaterThanEndDate("01/02", "31/01"));
    }

    @Test
    void anotherLocaleWithoutItsOwnBundleReadsTheBaseMessages() {
        // The test expects pt_BR to fall back to the base bundle's English texts.
        ComponentMessages messages = new ComponentMessages(new Locale("pt", "BR"));
        assertEquals("Add", messages.add());
        // Integer arguments come out as plain digits in the same places as the strings above.
        assertEquals("Invalid value: the start date 2 is after the end date 1.",
                messages.invalidValueStartDateGreaterThanEndDate(2, 1));
    }
}
