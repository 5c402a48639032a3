package org.ralleRel;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.SwingUtilities;

/** Test helpers: work on the event thread, wait for a window, find a component in it. */
public final class SwingTest {

    private SwingTest() {
    }

    /** Runs the task on the event thread and hands back its result or its exception. */
    public static <T> T onEdt(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception exception) {
                // Checked and runtime exceptions are caught here and rethrown on the calling
                // thread; an Error reaches the caller wrapped by invokeAndWait.
                error.set(exception);
            }
        });
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    /** Waits up to five seconds for a showing window that matches, and returns it. */
    public static Window awaitWindow(Predicate<Window> which) throws Exception {
        // 100 tries of 50 ms make the five-second limit.
        for (int tries = 0; tries < 100; tries++) {
            // The window list is read on the event thread.
            for (Window window : onEdt(Window::getWindows)) {
                if (window.isShowing() && which.test(window)) {
                    return window;
                }
            }
            Thread.sleep(50);
        }
        // fail always throws; the generic return only lets the method compile.
        return fail("no such window showed");
    }

    /** First component of the type in the container's tree, depth first; null if none. */
    public static <T extends Component> T find(Container root, Class<T> type) {
        // Children are checked in order, each subtree before the next sibling.
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
