// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.file.type;

/**
 * Extensions of presentation files.
 */
public class PresentationType {

    private static final String[] EXTENSIONS = { "ppt", "pptx", "pps", "ppsx", "odp", "key" };

    /**
     * @return the extensions in lower case, without the leading point
     */
    public String[] getExtensionsWithoutPoint() {
        return EXTENSIONS.clone();
    }
}
