/*
 * Tests the lock screen and the login dialog. The lock screen's constructor returns only once
 * unlocked, so it is started with invokeLater and stores itself in lock afterwards. The test
 * thread types into its PasswordField by dispatching key events. It checks that Escape does
 * nothing, that a wrong password brings a warning opened on the event thread, and that the right
 * one lets the constructor return with a true result. The login test reads both fields from its
 * own OK listener.
 */
package org.ralleRel.component.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.ralleRel.SwingTest.awaitWindow;
import static org.ralleRel.SwingTest.find;
import static org.ralleRel.SwingTest.onEdt;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.ralleRel.component.text.PasswordField;
import org.ralleRel.i18n.I18NComponent;

class LoginLockJobsTest {

    /**
     * A key event with no modifiers and no character, carrying only the key code.
     */
    private static KeyEvent key(Component field, int id, int code) {
        return new KeyEvent(field, id, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED);
    }

    /** Types the password and Enter; the lock screen's worker polls the last key pressed, so a key goes first. */
    private static void enter(PasswordField field, String password) throws Exception {
        SwingUtilities.invokeAndWait(() -> field.dispatchEvent(key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_A)));
        // Gives the worker time to see the first key before the password and Enter arrive.
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(() -> {
            // Text and Enter go in one event-thread task, so Enter can't be seen before the text
            // is set.
            field.setText(password);
            field.dispatchEvent(key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER));
        });
    }

    private static boolean messageShows() throws Exception {
        // Any showing window that contains a JOptionPane counts as a message on screen.
        return onEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(window -> window.isShowing() && find(window, JOptionPane.class) != null));
    }

    @ParameterizedTest
    @CsvSource({"secret, false", "5ebe2294ecd0e0f08eab7690d2a6ee69, true"})
    void lockScreenOpensOnTheRightPasswordOnly(String passwordOK, boolean md5) throws Exception {
        AtomicReference<LockScreenDialog> lock = new AtomicReference<>();
        SwingUtilities.invokeLater(() -> lock.set(new LockScreenDialog(passwordOK, md5)));
        Window screen = awaitWindow(window -> find(window, PasswordField.class) != null);
        PasswordField field = find(screen, PasswordField.class);

        SwingUtilities.invokeLater(() -> {
            // Escape, pressed and released, must neither close the screen nor raise any message.
            field.dispatchEvent(key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_ESCAPE));
            field.dispatchEvent(key(field, KeyEvent.KEY_RELEASED, KeyEvent.VK_ESCAPE));
        });
        Thread.sleep(300);
        assertFalse(messageShows());

        enter(field, "wrong");
        JOptionPane pane = find(awaitWindow(window -> find(window, JOptionPane.class) != null), JOptionPane.class);
        Thread edt = onEdt(Thread::currentThread);
        // Every thread whose stack shows a showMessageDialog frame must be the event thread, so
        // the warning isn't opened from the worker.
        assertTrue(Thread.getAllStackTraces().entrySet().stream().filter(entry -> Arrays.stream(entry.getValue())
                .anyMatch(frame -> "showMessageDialog".equals(frame.getMethodName()))).allMatch(entry -> entry.getKey() == edt),
                "warning shown off the event thread");
        assertEquals(I18NComponent.invalidPassword(), onEdt(() -> {
            // Setting the pane's value closes the warning as pressing OK would; its message is
            // read in the same task.
            pane.setValue(JOptionPane.OK_OPTION);
            return pane.getMessage();
        }));
        assertTrue(screen.isShowing());
        // The lock screen's worker clears the field once the warning is closed: typing before
        // that would be cleared with it.
        for (int tries = 0; field.getPassword().length > 0 && tries < 100; tries++) {
            Thread.sleep(50);
        }

        enter(field, "secret");
        // Same bound while waiting for the constructor to return and fill lock.
        for (int tries = 0; lock.get() == null && tries < 100; tries++) {
            Thread.sleep(50);
        }
        // The result is true once the right password was entered.
        assertTrue(lock.get().getResult());
        assertFalse(screen.isShowing());
    }

    @Test
    void loginDialogHandsItsFieldsToTheCaller() throws Exception {
        AtomicReference<String> login = new AtomicReference<>();
        LoginDialog dialog = onEdt(LoginDialog::new);
        onEdt(() -> {
            // The test's own OK listener joins both fields and closes the dialog.
            dialog.getBtnOK().addActionListener(event -> {
                login.set(dialog.getTxtUser().getText() + ":" + new String(dialog.getTxtPassword().getPassword()));
                dialog.dispose();
            });
            // replaceSelection inserts the text as typing would, here into empty fields.
            dialog.getTxtUser().replaceSelection("ana");
            dialog.getTxtPassword().replaceSelection("pw");
            dialog.getBtnOK().doClick();
            return null;
        });
        assertEquals("ana:pw", login.get());
        assertFalse(dialog.isShowing());
    }
}
