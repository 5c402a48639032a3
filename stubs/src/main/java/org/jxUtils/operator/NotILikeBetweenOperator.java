// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.operator;

/**
 * The operator {@code not ilike between}: does not contain the text, ignoring case.
 */
public class NotILikeBetweenOperator extends Operator {

    public NotILikeBetweenOperator() {
        super("not ilike between");
    }
}
