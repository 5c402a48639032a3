// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.system;

import java.io.File;

/**
 * Separators of this system.
 */
public final class SystemProperties {

    private SystemProperties() {
    }

    /**
     * @return the line separator, "\n" or "\r\n"
     */
    public static String getLineSeparator() {
        return System.lineSeparator();
    }

    /**
     * @return the name separator of file paths, "/" or "\"
     */
    public static String getFileSeparator() {
        return File.separator;
    }
}
