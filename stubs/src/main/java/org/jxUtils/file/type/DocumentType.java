// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.file.type;

/**
 * Extensions of text document files.
 */
public class DocumentType {

    private static final String[] EXTENSIONS = { "doc", "docx", "odt", "rtf", "pdf", "txt", "wpd" };

    /**
     * @return the extensions in lower case, without the leading point
     */
    public String[] getExtensionsWithoutPoint() {
        return EXTENSIONS.clone();
    }
}
