// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.enumeration;

/**
 * Field separators of a CSV text.
 */
public enum CSVSeparator {

    SEMI_COLON(";"),
    COMMA(","),
    TAB("\t");

    private final String separator;

    private CSVSeparator(String separator) {
        this.separator = separator;
    }

    /**
     * @return the separator character itself, e.g. ";"
     */
    @Override
    public String toString() {
        return separator;
    }
}
