// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Static helpers for exceptions.
 */
public final class JXException {

    private JXException() {
    }

    /**
     * @return the whole stack trace as printStackTrace writes it (the exception, its "at ..."
     *         lines and its causes); "" for null
     */
    public static String toString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        final StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer, true));
        return writer.toString();
    }
}
