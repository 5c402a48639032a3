// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.file.type;

/**
 * Extensions of plain text files.
 */
public class SimpleTextType {

    private static final String[] EXTENSIONS = { "txt", "text", "log", "csv", "ini", "conf", "properties", "xml" };

    /**
     * @return the extensions in lower case, without the leading point
     */
    public String[] getExtensionsWithoutPoint() {
        return EXTENSIONS.clone();
    }
}
