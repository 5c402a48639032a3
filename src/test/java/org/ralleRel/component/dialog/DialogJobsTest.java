/*
 * Drives four dialogs on screen: the exception dialog opened from the event thread and from a
 * plain thread, the wait dialog that blocks its caller until a background task ends, the operating
 * system dialog, and a progress dialog whose task throws. Each test opens the dialog, locates it
 * with SwingTest's awaitWindow and find, reads its components inside onEdt and disposes it, so a
 * later wait doesn't match a stale window.
 */
package org.ralleRel.component.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.ralleRel.SwingTest.awaitWindow;
import static org.ralleRel.SwingTest.find;
import static org.ralleRel.SwingTest.onEdt;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.ralleRel.component.label.OperatingSystemLabel;
import org.ralleRel.component.panel.ExceptionPanel;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.i18n.I18N;

class DialogJobsTest {

    @Test
    void exceptionDialogShowsMessageAndStackTraceFromEitherThread() throws Exception {
        // The message starts with two line breaks and the expected text "\nboom" has one, so with
        // this input one leading break is dropped.
        SwingUtilities.invokeLater(() -> ExceptionDialog.showMessage(new IllegalStateException("\n\nboom")));
        assertShownAndClose("\nboom");
        // Without a message the error label stands in.
        new Thread(() -> ExceptionDialog.showMessage(new IllegalStateException())).start();
        assertShownAndClose(I18NComponent.error());
    }

    private static void assertShownAndClose(String message) throws Exception {
        // The dialog is matched by its localized error title, so other open dialogs are ignored.
        Window window = awaitWindow(w -> w instanceof JDialog && I18NComponent.error().equals(((JDialog) w).getTitle()));
        ExceptionPanel panel = find(window, ExceptionPanel.class);
        // The text areas are read inside onEdt to keep Swing access on the event thread.
        assertEquals(message, onEdt(() -> panel.getTxtMessage().getTextArea().getText()));
        assertTrue(onEdt(() -> panel.getTxtDetails().getTextArea().getText())
                .contains("IllegalStateException"), "stack trace");
        // The trace must include frames of this test class, where the exception was created.
        assertTrue(onEdt(() -> panel.getTxtDetails().getTextArea().getText())
                .contains("at " + DialogJobsTest.class.getName()), "stack trace");
        onEdt(() -> {
            // Disposing closes the dialog, so the next call of this helper waits for a new one.
            window.dispose();
            return null;
        });
    }

    @Test
    void waitDialogStaysUntilItsTaskEndsAndThenHasItsResult() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // Starts true, so the final assertFalse fails unless the task ran and recorded that it was
        // off the event thread.
        AtomicBoolean taskOnEdt = new AtomicBoolean(true);
        CompletableFuture<Integer> result = new CompletableFuture<>();
        // The constructor starts the task and blocks until it ends, as in a program's main thread.
        new Thread(() -> result.complete(new WaitDialog<Integer>() {
            @Override
            protected Integer waitWhileThisIsBeingDone() {
                taskOnEdt.set(SwingUtilities.isEventDispatchThread());
                try {
                    // The task stays blocked on the latch, keeping the dialog up while the test
                    // checks it.
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return 42;
            }
        }.getResult())).start();
        // Located by its localized please-wait title.
        JDialog dialog = (JDialog) awaitWindow(w -> w instanceof Dialog && I18NComponent.pleaseWait().equals(((Dialog) w).getTitle()));

        // Escape while the task runs neither asks nor closes.
        SwingUtilities.invokeLater(() -> {
            for (int id : new int[] { KeyEvent.KEY_PRESSED, KeyEvent.KEY_RELEASED }) {
                dialog.getRootPane().dispatchEvent(new KeyEvent(dialog.getRootPane(), id, System.currentTimeMillis(), 0,
                        KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
            }
        });
        // Gives the key events time to be handled before the checks that nothing reacted.
        Thread.sleep(300);
        assertTrue(onEdt(dialog::isShowing));
        // Any showing window that holds a JOptionPane would mean Escape raised a question.
        for (Window window : onEdt(Window::getWindows)) {
            assertFalse(window.isShowing() && find(window, JOptionPane.class) != null, "question shown");
        }
        // The caller thread is still inside the constructor, so the future has no value yet.
        assertFalse(result.isDone());

        // Releasing the latch lets the task return 42; the constructor must then return within 5
        // seconds and the dialog close.
        release.countDown();
        assertEquals(42, result.get(5, TimeUnit.SECONDS));
        assertFalse(taskOnEdt.get());
        assertFalse(onEdt(dialog::isShowing));
    }

    @Test
    void operatingSystemDialogShowsThisMachinesSystem() throws Exception {
        // The no-argument constructor is expected to show the dialog itself; the titled one gets
        // no owner frame.
        OperatingSystemDialog dialog = onEdt(OperatingSystemDialog::new);
        OperatingSystemDialog titled = onEdt(() -> new OperatingSystemDialog((java.awt.Frame) null, "My machine"));
        try {
            assertTrue(onEdt(dialog::isShowing));
            assertEquals(I18N.SYSTEM.operatingSystem(), dialog.getTitle());
            assertEquals("My machine", titled.getTitle());
            // The label's text must hold both the os.name and os.version properties.
            String text = onEdt(() -> find(dialog, OperatingSystemLabel.class).getText());
            assertTrue(text.contains(System.getProperty("os.name")) && text.contains(System.getProperty("os.version")), text);
        } finally {
            onEdt(() -> {
                dialog.dispose();
                titled.dispose();
                return null;
            });
        }
    }

    @Test
    void progressDialogFreesItsOwnerWhenItsTaskFails() throws Exception {
        // An owner slow to be disabled, as on a busy machine: the task ends before that.
        JFrame owner = onEdt(() -> new JFrame() {
            @Override
            public void setEnabled(boolean enabled) {
                if (!enabled) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                super.setEnabled(enabled);
            }
        });
        ProgressDialog progress = onEdt(() -> new ProgressDialog(owner, "Working", false) {
            @Override
            public void execute(ProgressDialog dialog) {
                // The task throws at once, so start goes down its failure path.
                throw new IllegalStateException("task failed");
            }
        });
        onEdt(() -> {
            progress.start();
            return null;
        });
        // Polls every 50 ms for at most 100 tries, about 5 seconds, until the dialog is no longer
        // displayable.
        for (int tries = 0; onEdt(progress::isDisplayable) && tries < 100; tries++) {
            Thread.sleep(50);
        }
        assertFalse(onEdt(progress::isDisplayable));
        // The owner must be enabled again after the failed task.
        assertTrue(onEdt(owner::isEnabled));
        onEdt(() -> {
            owner.dispose();
            return null;
        });
    }
}
