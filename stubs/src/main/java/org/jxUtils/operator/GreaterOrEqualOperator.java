// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.operator;

/**
 * The operator {@code >=}: greater than or equal to.
 */
public class GreaterOrEqualOperator extends Operator {

    public GreaterOrEqualOperator() {
        super(">=");
    }
}
