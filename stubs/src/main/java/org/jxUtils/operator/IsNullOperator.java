// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.operator;

/**
 * The operator {@code is null}: holds no value.
 */
public class IsNullOperator extends Operator {

    public IsNullOperator() {
        super("is null");
    }
}
