package org.ralleRel.component.tree;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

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
     * Only the root's type is fixed to CheckNode. Each node is drawn as a check box, and a click
     * on a node ticks or unticks it (and its children, as the node's selection mode says).
     */
    public CheckedTree(CheckNode root) {
        super(root);
        setCellRenderer(new TreeCellRenderer() {
            private final JCheckBox checkBox = new JCheckBox();

            @Override
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
                checkBox.setText(tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus));
                checkBox.setSelected(value instanceof CheckNode && ((CheckNode) value).isSelected());
                checkBox.setFont(tree.getFont());
                checkBox.setEnabled(tree.isEnabled());
                checkBox.setBackground(selected ? UIManager.getColor("Tree.selectionBackground") : tree.getBackground());
                checkBox.setForeground(selected ? UIManager.getColor("Tree.selectionForeground") : tree.getForeground());
                return checkBox;
            }
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                TreePath path = getPathForLocation(event.getX(), event.getY());
                if (path != null && path.getLastPathComponent() instanceof CheckNode) {
                    CheckNode node = (CheckNode) path.getLastPathComponent();
                    node.setSelected(!node.isSelected());
                    repaint();
                }
            }
        });
    }
}
