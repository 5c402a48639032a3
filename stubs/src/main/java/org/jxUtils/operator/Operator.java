// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.operator;

/**
 * A comparison operator of a filter; its text is the label shown to the user.
 */
public abstract class Operator {

    private final String label;

    protected Operator(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
