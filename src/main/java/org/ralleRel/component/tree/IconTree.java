package org.ralleRel.component.tree;

import org.ralleRel.component.tree.node.IconNode;

/**
 * <p>
 *
 * <code>IconTree</code> é um componente feito para ser utilizado como
 * árvore com ícones.
 *
 */
public class IconTree extends Tree {

    private static final long serialVersionUID = 5300885602408382430L;

    public IconTree(IconNode root) {
        super(root);
    }
}
