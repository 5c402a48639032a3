// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.operator;

/**
 * The operator {@code is not null}: holds a value.
 */
public class IsNotNullOperator extends Operator {

    public IsNotNullOperator() {
        super("is not null");
    }
}
