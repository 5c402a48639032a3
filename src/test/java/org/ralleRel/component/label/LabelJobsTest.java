/*
 * Tests the library's self-updating labels against the real clock, locale formatting, the local
 * host, the operating system and the keyboard lock keys. Several labels update from threads of
 * their own, so the tests sleep before reading text, and the last test finds those threads through
 * their stack frames to check that they are daemons.
 */
package org.ralleRel.component.label;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.util.Currency;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class LabelJobsTest {

    @Test
    void clockShowsTheTimeAndTicks() throws Exception {
        ClockLabel clock = new ClockLabel();
        String first = clock.getText();
        // The text is three two-digit groups joined by colons.
        assertTrue(first.matches("\\d\\d:\\d\\d:\\d\\d"), first);
        // More than a second passes, so the seconds part must have changed.
        Thread.sleep(1100);
        assertNotEquals(first, clock.getText());
    }

    @Test
    void timerCountsRealTimeStopsResumesAndResets() throws Exception {
        TimerLabel timer = new TimerLabel();
        timer.start();
        Thread.sleep(400);
        timer.stop();
        Thread.sleep(20);
        String stopped = timer.getText();
        // Fixed-width, zero-padded text compares as a string in time order; at least 350 ms of the
        // 400 slept must be counted.
        assertTrue(stopped.compareTo("00:00:00.350") >= 0, stopped);
        Thread.sleep(100);
        // Once stopped, the text doesn't change over 100 ms.
        assertEquals(stopped, timer.getText());
        timer.restart();
        Thread.sleep(100);
        // restart resumes from the stopped time: a count from zero after 100 ms would read about
        // 00:00:00.100, below stopped's 350 ms or more.
        assertTrue(timer.getText().compareTo(stopped) > 0, timer.getText());
        timer.reset();
        // reset returns the text to all zeros.
        assertEquals("00:00:00.000", timer.getText());
    }

    @Test
    void numberLabelAddsAndShowsInItsLocale() {
        NumberLabel label = new NumberLabel(true, 2, Locale.GERMANY, true);
        label.setValue(1234.5);
        label.sum(new BigDecimal("0.25"));
        // 1234.5 + 0.25 = 1234.75, shown with the euro sign first, a comma as decimal mark and no
        // grouping separator.
        assertEquals("€ 1234,75", label.getText());
        label.subtract(new BigDecimal(2000));
        // 1234.75 - 2000 = -765.25, and a negative value turns the text red.
        assertEquals("€ -765,25", label.getText());
        assertEquals(Color.RED, label.getForeground());
    }

    @Test
    void moneyLabelSumsAndDropsItsSymbol() {
        MoneyLabel label = new MoneyLabel(Currency.getInstance("BRL"));
        String symbol = label.getSymbol();
        label.setValue(3);
        label.sum(0.5);
        // whole numbers keep the decimals shown
        label.sum(7);
        label.subtract(2L);
        // 3 + 0.5 + 7 - 2 = 8.5, shown after the currency symbol with two decimals, "8" then the
        // separator then "50".
        assertEquals(symbol + " 8" + label.getDecimalSeparator() + "50", label.getText());
        label.setMoney(false);
        // Without the money format the text is a whole number, and 8.5 comes out as 9.
        assertEquals("9", label.getText());
        assertEquals(9, label.getIntValue());
    }

    @Test
    void hostLabelsShowThisMachine() throws Exception {
        HostNameLabel name = new HostNameLabel();
        name.setText("other");
        // setText("other") is ignored; the label still shows this host's name.
        assertEquals(InetAddress.getLocalHost().getHostName(), name.getText());
        // The address label must show some non-blank text.
        assertFalse(new HostAddressLabel().getText().isBlank());
    }

    @Test
    void operatingSystemLabelShowsThisSystemAndAnIconFittingItsSize() {
        OperatingSystemLabel small = new OperatingSystemLabel();
        OperatingSystemLabel large = new OperatingSystemLabel(true);
        assertEquals(System.getProperty("os.name") + " " + System.getProperty("os.version"), small.getToolTipText());
        assertTrue(large.getText().contains(System.getProperty("os.name")), large.getText());
        // Systems without an icon skip the size checks instead of failing.
        assumeTrue(small.getIcon() != null, "no icon for this system");
        // The small label's icon is 20 pixels wide, the large one's 64.
        assertEquals(20, small.getIcon().getIconWidth());
        assertEquals(64, large.getIcon().getIconWidth());
    }

    @Test
    void lockKeyLabelsFollowTheKeys() throws Exception {
        JLabel caps = new CapsLookKeyLabel();
        JLabel num = new NumLookKeyLabel();
        // Lets the polling labels read the starting key states first.
        Thread.sleep(400);
        boolean capsOn = caps.isEnabled();
        boolean numOn = num.isEnabled();
        Robot robot = new Robot();
        // Each round presses both lock keys once: after round 0 both labels differ from the start,
        // after round 1 they match it again.
        for (int round = 0; round < 2; round++) {
            for (int key : new int[] { KeyEvent.VK_CAPS_LOCK, KeyEvent.VK_NUM_LOCK }) {
                robot.keyPress(key);
                robot.keyRelease(key);
            }
            robot.waitForIdle();
            // Time for the labels' polling to see the change.
            Thread.sleep(600);
            assertEquals(round == 0, capsOn != caps.isEnabled());
            assertEquals(round == 0, numOn != num.isEnabled());
        }
    }

    @Test
    void labelThreadsDoNotKeepTheProgramRunning() throws Exception {
        // Eight labels that update in the background.
        List<JLabel> labels = List.of(new ClockLabel(), new TimerLabel(), new LocaleLabel(), new CapsLookKeyLabel(),
                new NumLookKeyLabel(), new ScrollLookKeyLabel(), new ScreenSizeLabel(), new ScreenResolutionLabel());
        Thread.sleep(300);
        Set<String> polling = new HashSet<>();
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            for (StackTraceElement frame : stack) {
                // Frames of an anonymous class inside a ...Label class, such as ClockLabel$1, mark
                // a label's polling thread; each such thread must be a daemon so it can't keep the
                // JVM alive.
                if (frame.getClassName().matches(".*\\.\\w+Label\\$\\d+")) {
                    assertTrue(thread.isDaemon(), frame.getClassName());
                    // Stripping the $-suffix gives back the label's class name.
                    polling.add(frame.getClassName().replaceAll("\\$\\d+", ""));
                }
            }
        });
        // Every label created above must have at least one such thread.
        assertTrue(polling.containsAll(labels.stream().map(label -> label.getClass().getName()).toList()), polling.toString());
    }
}
