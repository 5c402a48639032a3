/*
 * Exercises the spinner components and a text slider through their public setters and getters,
 * each test building its own instances with no shared state. Number and list spinners are checked
 * for their value, next value and both ends. Date, year and month spinners are checked for their
 * text and for converting between each other. A date spinner must stay read-only across a format
 * change made on the event thread. A spinner over a hand-made model must find its ends without
 * losing its value, and a slider must set and read its texts.
 */
package org.ralleRel.component.spinner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractSpinnerModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.ralleRel.SwingTest;
import org.ralleRel.component.slider.Slider;

class SpinnerJobsTest {

    @Test
    void numberAndListSpinnersSetReadAndKnowTheirEnds() {
        // The expected ends, 0 and 10, show the last two arguments bound the range; setting 7 then
        // gives 8 as the next value.
        NumberSpinner number = new NumberSpinner(5, 0, 10);
        number.setValue(7);
        assertEquals(Arrays.asList(7, 8, 0, 10), Arrays.asList(number.getValue(), number.getNextValue(), number.getFirstValue(), number.getLastValue()));
        // The next value after "b" is "c", and the ends are the first and last entries of the
        // list.
        ListSpinner list = new ListSpinner(Arrays.asList("a", "b", "c"));
        list.setValue("b");
        assertEquals(Arrays.asList("b", "c", "a", "c"), Arrays.asList(list.getValue(), list.getNextValue(), list.getFirstValue(), list.getLastValue()));
    }

    @Test
    void dateYearAndMonthSpinnersSetAndRead() throws Exception {
        DateSpinner date = new DateSpinner("dd/MM/yyyy");
        // GregorianCalendar months are zero-based, so Calendar.MARCH is what formats as "03".
        date.setValue(new GregorianCalendar(2021, Calendar.MARCH, 5).getTime());
        assertEquals("05/03/2021", date.getText());
        // The text without mask drops the "/" separators: "05/03/2021" becomes "05032021".
        assertEquals("05032021", date.getTextWithoutMask());
        YearSpinner year = new YearSpinner();
        year.setYear(2020);
        // setNext steps the year by one, 2020 to 2021, and the text follows the new year.
        year.setNext();
        assertEquals(2021, year.getYear());
        assertEquals("2021", year.getText());
        MonthSpinner month = new MonthSpinner();
        // The month name is formatted in the default locale, so the month spinner must read the
        // same locale's name back to MARCH.
        month.setValue(new java.text.SimpleDateFormat("MMMM").format(date.getValue()));
        assertEquals(Calendar.MARCH, month.getNow().get(Calendar.MONTH));
    }

    @Test
    void dateSpinnerStaysReadOnlyOnTheEventThreadWhenItsFormatChangesLater() throws Exception {
        // The listener runs on the event thread while the test thread reads the list, so it needs
        // a thread-safe list.
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        DateSpinner date = SwingTest.onEdt(() -> {
            DateSpinner spinner = new DateSpinner("dd/MM/yyyy");
            // Records, for each change of the text field's editable flag, whether that change ran
            // on the event thread.
            spinner.getTextField().addPropertyChangeListener("editable", event -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
            return spinner;
        });
        // Waits so that any change of editable made after construction has happened before the
        // check.
        Thread.sleep(300);
        assertFalse(SwingTest.onEdt(() -> date.getTextField().isEditable()));
        SwingTest.onEdt(() -> {
            date.setDateFormat("yyyy");
            return null;
        });
        Thread.sleep(300);
        assertFalse(SwingTest.onEdt(() -> date.getTextField().isEditable()));
        // Exactly one editable change, made on the event thread: the later format change must not
        // touch the flag again.
        assertEquals(List.of(true), onEventThread);
    }

    @Test
    void spinnerOfAnotherModelFindsItsEndsAndKeepsItsValue() {
        // The model counts from 1 to 5, starting at 3, and signals each end by returning null for
        // the next or previous value.
        Spinner spinner = new Spinner(new AbstractSpinnerModel() {
            private int value = 3;

            public Object getValue() {
                return value;
            }

            public void setValue(Object value) {
                this.value = (Integer) value;
                fireStateChanged();
            }

            public Object getNextValue() {
                return value < 5 ? value + 1 : null;
            }

            public Object getPreviousValue() {
                return value > 1 ? value - 1 : null;
            }
        });
        // The ends are found by stepping until null; the timeout fails the test instead of hanging
        // if the stepping never stops.
        assertTimeoutPreemptively(Duration.ofSeconds(2), () -> {
            assertEquals(1, spinner.getFirstValue());
            assertEquals(5, spinner.getLastValue());
        });
        // Searching for the ends must leave the model at its starting value of 3.
        assertEquals(3, spinner.getValue());
    }

    @Test
    void sliderOfTextsSetsAndReadsThem() {
        // A slider of texts starts at its first text.
        Slider slider = new Slider("low", "mid", "high");
        assertEquals("low", slider.getTextValue());
        slider.setTextValue("high");
        assertEquals("high", slider.getTextValue());
        // A numeric slider reports its value as text, "3", but refuses a text value with
        // UnsupportedOperationException.
        Slider numbers = new Slider(0, 10, 3);
        assertEquals("3", numbers.getTextValue());
        assertThrows(UnsupportedOperationException.class, () -> numbers.setTextValue("low"));
    }
}
