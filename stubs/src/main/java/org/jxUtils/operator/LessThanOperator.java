// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.operator;

/**
 * The operator {@code <}: less than.
 */
public class LessThanOperator extends Operator {

    public LessThanOperator() {
        super("<");
    }
}
