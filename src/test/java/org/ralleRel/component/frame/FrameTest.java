/*
 * Checks that the library's Frame asks before closing. A WINDOW_CLOSING event answered No leaves
 * the frame showing without running the before-exit action; exitAction answered Yes runs that
 * action. While the event thread waits in the frame's question, the test thread finds the
 * JOptionPane with awaitWindow and answers it by setting its value.
 */
package org.ralleRel.component.frame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.ralleRel.SwingTest.awaitWindow;
import static org.ralleRel.SwingTest.find;
import static org.ralleRel.SwingTest.onEdt;

import java.awt.event.WindowEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.ralleRel.i18n.I18NComponent;

class FrameTest {

    @Test
    void frameAsksBeforeClosingAndRunsTheActionOnYes() throws Exception {
        AtomicBoolean actionRan = new AtomicBoolean();
        Frame frame = onEdt(() -> new Frame("Main"));
        // The action ends by throwing, so System.exit after it is never reached in the test JVM.
        frame.executeBeforeExit(event -> {
            actionRan.set(true);
            throw new IllegalStateException("exit");
        });
        onEdt(() -> {
            frame.centralize();
            return null;
        });
        try {
            // The close button asks; No leaves the frame open and skips the action.
            SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
            answer(JOptionPane.NO_OPTION);
            assertTrue(onEdt(frame::isShowing));
            assertFalse(actionRan.get());

            CompletableFuture<String> exit = new CompletableFuture<>();
            SwingUtilities.invokeLater(() -> {
                try {
                    // The action's exception reaches this catch on the event thread, so "exit" in
                    // the future proves the action ran after Yes.
                    frame.exitAction();
                    exit.complete("returned");
                } catch (IllegalStateException e) {
                    exit.complete(e.getMessage());
                }
            });
            answer(JOptionPane.YES_OPTION);
            // Fails if the question isn't answered and exitAction doesn't finish within 5 seconds.
            assertEquals("exit", exit.get(5, TimeUnit.SECONDS));
            assertTrue(actionRan.get());
        } finally {
            onEdt(() -> {
                frame.dispose();
                return null;
            });
        }
    }

    /** Answers the question that names the frame. */
    private static void answer(int option) throws Exception {
        JOptionPane pane = find(awaitWindow(w -> find(w, JOptionPane.class) != null), JOptionPane.class);
        // The question quotes the frame's title, Main, inside the localized text.
        assertEquals(I18NComponent.reallyCloseTheScreen("Main"), pane.getMessage());
        onEdt(() -> {
            // Setting the value closes the pane's dialog with that answer.
            pane.setValue(option);
            return null;
        });
    }
}
