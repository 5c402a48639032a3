// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.system;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Size and resolution of the main screen.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * @return the screen size in pixels
     */
    public static Dimension getScreenSize() {
        return Toolkit.getDefaultToolkit().getScreenSize();
    }

    /**
     * @return the screen size as "width x height", e.g. "1920 x 1080"
     */
    public static String getScreenSizeInString() {
        Dimension size = getScreenSize();
        return size.width + " x " + size.height;
    }

    /**
     * @return the screen resolution in dots per inch, e.g. "96 dpi"
     */
    public static String getScreenResolutionInString() {
        return Toolkit.getDefaultToolkit().getScreenResolution() + " dpi";
    }
}
