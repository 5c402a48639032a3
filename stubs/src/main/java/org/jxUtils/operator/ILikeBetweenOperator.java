// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.operator;

/**
 * The operator {@code ilike between}: contains the text, ignoring case.
 */
public class ILikeBetweenOperator extends Operator {

    public ILikeBetweenOperator() {
        super("ilike between");
    }
}
