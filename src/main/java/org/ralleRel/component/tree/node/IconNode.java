package org.ralleRel.component.tree.node;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node that carries an icon, given directly or by a name looked up in the icons map of
 * the tree ({@code Tree.setIconsMap}).
 */
public class IconNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 4178826137203508315L;
    /**
     * The icon and iconName are independent; setting one never clears the other.
     */
    protected Icon icon;
    protected String iconName;

    /**
     * Creates a node without an icon.
     */
    public IconNode() {
        // Null here is the user object, not an icon.
        this(null);
    }

    /**
     * Creates a node without an icon.
     * 
     * @param userObject The value of the node
     */
    public IconNode(Object userObject) {
        // Children are allowed, as in DefaultMutableTreeNode.
        this(userObject, true, null);
    }

    /**
     * Creates a node with an icon.
     * 
     * @param userObject The value of the node
     * @param allowsChildren If the node can have children
     * @param icon The icon of the node
     */
    public IconNode(Object userObject, boolean allowsChildren, Icon icon) {
        super(userObject, allowsChildren);
        this.icon = icon;
    }

    /**
     * Returns the icon of the node.
     * 
     * @return The icon, or null if none was set
     */
    public Icon getIcon() {
        return icon;
    }

    /**
     * Returns the name of the icon in the icons map of the tree.
     * 
     * @return The icon name, or null if none was set
     */
    public String getIconName() {
        return iconName;
    }

    /**
     * Sets the icon of the node.
     * 
     * @param icon The icon
     */
    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    /**
     * Sets the name of the icon in the icons map of the tree.
     * 
     * @param iconName The icon name
     */
    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
}
