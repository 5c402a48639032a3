package org.ralleRel.component.tree;

import java.awt.Component;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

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

    /**
     * Each IconNode is drawn with its icon, or else with the icon its icon name finds in the
     * icons map (setIconsMap); other nodes keep the look and feel's icons.
     */
    public IconTree(IconNode root) {
        super(root);
        setCellRenderer(new DefaultTreeCellRenderer() {
            @Override
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
                super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
                if (value instanceof IconNode) {
                    IconNode node = (IconNode) value;
                    Map<?, ?> icons = (Map<?, ?>) tree.getClientProperty("JTree.icons");
                    Icon icon = node.getIcon() == null && icons != null && node.getIconName() != null ? (Icon) icons.get(node.getIconName()) : node.getIcon();
                    if (icon != null) {
                        setIcon(icon);
                    }
                }
                return this;
            }
        });
    }
}
