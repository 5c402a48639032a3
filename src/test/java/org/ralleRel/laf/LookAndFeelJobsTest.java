/*
 * Drives LookAndFeelMenu in real frames. The first test clicks its Nimbus and Metal items and
 * checks the active look and feel, the item's selection and the button's UI delegate, while
 * collecting any uncaught exceptions. The second opens a menu built with a null component through
 * mouse events and checks that item listeners run on the event dispatch thread. The third expects
 * TrayIconUtil to fail with the localized no-tray message. Both GUI tests poll up to 100 times at
 * 50 ms (about 5 s) for the asynchronous change, then dispose their frame in finally.
 */
package org.ralleRel.laf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.ralleRel.SwingTest.onEdt;

import java.awt.SystemTray;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.ralleRel.component.menu.LookAndFeelMenu;
import org.ralleRel.i18n.I18NSystem;
import org.ralleRel.trayIcon.TrayIconUtil;

class LookAndFeelJobsTest {

    @Test
    void menuSwitchesToNimbusAndMetalOnTheEventThread() throws Exception {
        // Gathers exceptions that reach the default handler, including those thrown on the event
        // thread during a switch; the test ends by requiring the list to be empty.
        List<Throwable> errors = new ArrayList<>();
        // Saved so that finally can put it back for later tests.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> errors.add(error));
        // Kept outside the frame builder so the test can read its UI delegate and find its window
        // again for disposal.
        JButton button = new JButton("b");
        LookAndFeelMenu menu = onEdt(() -> {
            JFrame frame = new JFrame("laf");
            frame.setJMenuBar(new JMenuBar());
            frame.getJMenuBar().add(new LookAndFeelMenu(frame));
            frame.add(button);
            frame.setSize(300, 200);
            frame.setVisible(true);
            // The look-and-feel menu is the only menu on the bar, so it sits at index 0.
            return (LookAndFeelMenu) frame.getJMenuBar().getMenu(0);
        });
        try {
            for (String name : new String[] { "Nimbus", "Metal" }) {
                JMenuItem item = null;
                for (int i = 0; i < menu.getItemCount(); i++) {
                    // Keeps the last item whose text matches. If none matches, item stays null and
                    // the method reference below throws NullPointerException, which fails the
                    // test.
                    item = menu.getItem(i).getText().equals(name) ? menu.getItem(i) : item;
                }
                // Queues the click on the event thread instead of running it on the test thread.
                SwingUtilities.invokeLater(item::doClick);
                for (int tries = 0; tries < 100 && !UIManager.getLookAndFeel().getName().equals(name); tries++) {
                    Thread.sleep(50);
                }
                assertEquals(name, onEdt(() -> UIManager.getLookAndFeel().getName()));
                assertTrue(onEdt(item::isSelected));
                // Nimbus delegates are Synth classes such as SynthButtonUI, so this confirms the
                // button itself was given the new delegate, not only UIManager.
                assertTrue(onEdt(() -> button.getUI().getClass().getName().contains(name.equals("Metal") ? "Metal" : "Synth")));
            }
            // An empty ArrayList equals List.of(), since List equality compares elements.
            assertEquals(List.of(), errors);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
            onEdt(() -> {
                SwingUtilities.getWindowAncestor(button).dispose();
                return null;
            });
        }
    }

    @Test
    void menuWithoutAComponentOpensAndChecksTheCurrentLookAndFeelOnTheEventThread() throws Exception {
        // Copy-on-write because listeners add from the event thread while the test thread reads.
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        JFrame frame = onEdt(() -> {
            JFrame shown = new JFrame("laf");
            shown.setJMenuBar(new JMenuBar());
            LookAndFeelMenu menu = new LookAndFeelMenu(null);
            for (int i = 0; i < menu.getItemCount(); i++) {
                // Records, for each item state change, whether it ran on the event thread.
                menu.getItem(i).addItemListener(event -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
            }
            shown.getJMenuBar().add(menu);
            shown.setSize(300, 200);
            shown.setVisible(true);
            return shown;
        });
        try {
            JMenu menu = frame.getJMenuBar().getMenu(0);
            onEdt(() -> {
                // Lays out the frame so the menu has bounds that include the event point (5, 5).
                frame.validate();
                // A press and release with button 1 act as a click that opens the popup.
                menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
                menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
                return null;
            });
            assertTrue(onEdt(menu::isPopupMenuVisible));
            for (int tries = 0; tries < 100 && onEventThread.isEmpty(); tries++) {
                Thread.sleep(50);
            }
            // Exactly one item event is expected, and it must have arrived on the event thread.
            assertEquals(List.of(true), onEventThread);
        } finally {
            onEdt(() -> {
                // Closes the open popup path before the frame goes away.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                frame.dispose();
                return null;
            });
        }
    }

    @Test
    void trayReportsThatThisMachineHasNone() {
        // Skips the test on machines that do have a tray.
        assumeFalse(SystemTray.isSupported());
        Exception report = assertThrows(Exception.class, () -> new TrayIconUtil(new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB)), "tip"));
        assertEquals(I18NSystem.notSupportedSystemTrayIcon(), report.getMessage());
    }
}
