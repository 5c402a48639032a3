// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.file.type;

/**
 * Extensions of drawing (vector graphics) files.
 */
public class DrawingType {

    private static final String[] EXTENSIONS = { "svg", "odg", "ai", "eps", "cdr", "dxf", "dwg", "wmf", "emf", "vsd" };

    /**
     * @return the extensions in lower case, without the leading point
     */
    public String[] getExtensionsWithoutPoint() {
        return EXTENSIONS.clone();
    }
}
