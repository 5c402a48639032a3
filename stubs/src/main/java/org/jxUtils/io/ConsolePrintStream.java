// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.io;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A print stream whose text is appended to a text area, on the event thread. Text is handed on at
 * each line end, flush or close.
 */
public class ConsolePrintStream extends PrintStream {

    public ConsolePrintStream(JTextArea textArea) {
        super(new AreaOutputStream(textArea), true, StandardCharsets.UTF_8);
    }

    /**
     * Gathers the bytes and appends them as text to the area.
     */
    private static final class AreaOutputStream extends OutputStream {

        private final JTextArea textArea;

        private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        AreaOutputStream(JTextArea textArea) {
            this.textArea = textArea;
        }

        @Override
        public synchronized void write(int b) {
            buffer.write(b);
            if (b == '\n') {
                flush();
            }
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) {
            buffer.write(b, off, len);
        }

        @Override
        public synchronized void flush() {
            if (buffer.size() == 0) {
                return;
            }
            String text = buffer.toString(StandardCharsets.UTF_8);
            buffer.reset();
            if (SwingUtilities.isEventDispatchThread()) {
                textArea.append(text);
            } else {
                SwingUtilities.invokeLater(() -> textArea.append(text));
            }
        }

        @Override
        public void close() {
            flush();
        }
    }
}
