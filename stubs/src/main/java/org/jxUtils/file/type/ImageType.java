// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.file.type;

/**
 * Extensions of image files.
 */
public class ImageType {

    private static final String[] EXTENSIONS = { "png", "jpg", "jpeg", "gif", "bmp", "wbmp", "tif", "tiff", "ico" };

    /**
     * @return the extensions in lower case, without the leading point
     */
    public String[] getExtensionsWithoutPoint() {
        return EXTENSIONS.clone();
    }
}
