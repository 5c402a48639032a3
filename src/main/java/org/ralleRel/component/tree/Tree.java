/*
 * Base Swing tree for this package: a JTree that also keeps the JXComponent state (index, required
 * flag, attribute flag) and can load or save its model as XML through XMLUtil. Marking it required
 * paints a red border and sets a tooltip naming the field, and setName reapplies this so the
 * tooltip follows the new name. getAllLeaves walks whatever TreeModel is set, depth first, and
 * refills one shared list on each call.
 */
package org.ralleRel.component.tree;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.file.JXFile;
import org.jxUtils.validate.Check;
import org.jxUtils.xml.XMLUtil;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class Tree extends JTree implements JXComponent {

    private static final long serialVersionUID = -4247139309982629271L;
    /**
     * Shared by every getAllLeaves call: it is cleared and refilled each time, so a list returned
     * earlier changes along with it.
     */
    private List<Object> allLeaves = new ArrayList<>();
    private boolean atributte = true;
    private boolean required = false;
    private boolean requiredBorderEnabled = true;
    /**
     * Starts at -1 until setIndex is called; it is only stored and returned here.
     */
    private int index = -1;

    public Tree() {
    }

    public Tree(File xmlFile) throws IOException, ParserConfigurationException, SAXException {
        this();
        // Loads with showDetails on and showType off, the same defaults as the one-argument
        // fromXML.
        fromXML(xmlFile);
    }

    public Tree(File xmlFile, boolean showDetails, boolean showType) throws IOException, ParserConfigurationException, SAXException {
        this();
        fromXML(xmlFile, showDetails, showType);
    }

    public Tree(Hashtable<?, ?> value) {
        super(value);
    }

    public Tree(Object[] value) {
        super(value);
    }

    public Tree(TreeModel newModel) {
        super(newModel);
    }

    public Tree(TreeNode root) {
        super(root);
    }

    public Tree(TreeNode root, boolean asksAllowsChildren) {
        super(root, asksAllowsChildren);
    }

    public Tree(Vector<?> value) {
        super(value);
    }

    public final void fromXML(File xmlFile) throws IOException, ParserConfigurationException, SAXException {
        fromXML(xmlFile, true, false);
    }

    public final void fromXML(File xmlFile, boolean showDetails, boolean showType) throws IOException, ParserConfigurationException, SAXException {
        // Replaces the whole model with the one XMLUtil reads from the file, dropping whatever
        // model was set before.
        setModel(XMLUtil.read(xmlFile, showDetails, showType));
    }

    @Override
    public int getIndex() {
        return index;
    }

    /**
     * Maps a DOM node type constant to a display label; a type outside the twelve listed cases
     * gets the default label.
     */
    public final String getNodeType(Node node) {
        String type;
        switch (node.getNodeType()) {
            case Node.ATTRIBUTE_NODE:
                type = "Attribute";
                break;
            case Node.CDATA_SECTION_NODE:
                type = "CData section";
                break;
            case Node.COMMENT_NODE:
                type = "Comment";
                break;
            case Node.DOCUMENT_FRAGMENT_NODE:
                type = "Document fragment";
                break;
            case Node.DOCUMENT_NODE:
                type = "Document";
                break;
            case Node.DOCUMENT_TYPE_NODE:
                type = "Document type";
                break;
            case Node.ELEMENT_NODE:
                type = "Element";
                break;
            case Node.ENTITY_NODE:
                type = "Entity";
                break;
            case Node.ENTITY_REFERENCE_NODE:
                type = "Entity reference";
                break;
            case Node.NOTATION_NODE:
                type = "Notation";
                break;
            case Node.PROCESSING_INSTRUCTION_NODE:
                type = "Processing instruction";
                break;
            case Node.TEXT_NODE:
                type = "Text";
                break;
            default:
                type = "Unknown, contact Sun!";
        }
        return type;
    }

    @Override
    public boolean isAtributte() {
        return atributte;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public boolean isRequiredBorderEnabled() {
        return requiredBorderEnabled;
    }

    @Override
    public void setAtributte(boolean atributte) {
        this.atributte = atributte;
    }

    public final void setIconsMap(Hashtable<String, Icon> iconsMap) {
        // Stored as the "JTree.icons" client property; IconTree draws an IconNode by its icon name there.
        putClientProperty("JTree.icons", iconsMap);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        // Reapplies the current required state so the required tooltip is rebuilt with the new
        // name.
        setRequired(isRequired());
    }

    @Override
    public void setRequired(boolean required) {
        this.required = required;

        if (required) {
            // With the red border turned off, a required tree keeps its current border and only
            // gets the tooltip.
            if (isRequiredBorderEnabled()) {
                this.setBorder(new LineBorder(Color.RED));
            }
            // A name that Check.isNullOrAbsoluteEmpty rejects gets the generic required text;
            // otherwise the text names the field.
            if (Check.isNullOrAbsoluteEmpty(getName())) {
                this.setToolTipText(I18NComponent.requiredThis());
            } else {
                this.setToolTipText(I18NComponent.requiredField(getName()));
            }
        } else {
            // Turning required off resets the border to the look and feel's Tree.editorBorder and
            // clears the tooltip, including any set by other code.
            this.setBorder(UIManager.getBorder("Tree.editorBorder"));
            this.setToolTipText(null);
        }
    }

    @Override
    public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
        this.requiredBorderEnabled = requiredBorderEnabled;
    }

    public final void setSelectionMode(int mode) {
        getSelectionModel().setSelectionMode(mode);
    }

    @Override
    public void clearSelection() {
        getSelectionModel().clearSelection();
    }

    public final String toXML() throws ParserConfigurationException, TransformerException {
        return XMLUtil.toXML(getModel());
    }

    public final void toXML(File file) throws IOException, ParserConfigurationException, TransformerException {
        // Writes the string produced by toXML() to the file through JXFile.
        new JXFile(file).writeString(this.toXML());
    }

    public List<Object> getAllLeaves() {
        // The model is walked again on each call, so the result follows the model set at that
        // moment.
        searchAllLeaves();
        return allLeaves;
    }

    private void searchAllLeaves() {
        allLeaves.clear();
        TreeModel model = getModel();
        searchAllLeaves(model, model.getRoot());
    }

    /**
     * Collects leaves only, depth first in child-index order; inner nodes are descended into but
     * not added, and the root itself is never added, so a root with no children gives an empty
     * list. With a FileTreeModel this reads every folder below the root from disk.
     */
    private void searchAllLeaves(TreeModel model, Object root) {
        int count = model.getChildCount(root);

        for (int i = 0; i < count; i++) {
            Object child = model.getChild(root, i);
            if (model.isLeaf(child)) {
                allLeaves.add(child);
            } else {
                searchAllLeaves(model, child);
            }
        }
    }
}
