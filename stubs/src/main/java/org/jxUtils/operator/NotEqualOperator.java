// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.operator;

/**
 * The operator {@code <>}: not equal to.
 */
public class NotEqualOperator extends Operator {

    public NotEqualOperator() {
        super("<>");
    }
}
