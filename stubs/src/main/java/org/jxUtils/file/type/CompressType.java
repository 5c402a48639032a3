// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.file.type;

/**
 * Extensions of compressed (archive) files.
 */
public class CompressType {

    private static final String[] EXTENSIONS = { "zip", "rar", "7z", "tar", "gz", "tgz", "bz2", "xz", "z", "jar" };

    /**
     * @return the extensions in lower case, without the leading point
     */
    public String[] getExtensionsWithoutPoint() {
        return EXTENSIONS.clone();
    }
}
