// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.file.type;

/**
 * Extensions of spreadsheet files.
 */
public class SpreadsheetType {

    private static final String[] EXTENSIONS = { "xls", "xlsx", "ods", "csv" };

    /**
     * @return the extensions in lower case, without the leading point
     */
    public String[] getExtensionsWithoutPoint() {
        return EXTENSIONS.clone();
    }
}
