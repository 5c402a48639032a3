package org.ralleRel.component.tree;

import org.ralleRel.component.tree.node.CheckNode;

/**
 * <p>
 *
 * <code>CheckedTree</code> é um componente feito para ser utilizado como
 * árvore de verificação.
 *
 */
public class CheckedTree extends Tree {

    private static final long serialVersionUID = -7726302630870907709L;

    /**
     * Only the root's type is fixed to CheckNode. All other behaviour comes from Tree.
     */
    public CheckedTree(CheckNode root) {
        super(root);
    }
}
