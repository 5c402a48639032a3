// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.operator;

/**
 * The operator {@code =}: equal to.
 */
public class EqualOperator extends Operator {

    public EqualOperator() {
        super("=");
    }
}
