package org.ralleRel.component.panel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.DropMode;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.text.Position;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.ralleRel.component.JXComponent;
import org.ralleRel.component.tree.CheckedTree;
import org.ralleRel.component.tree.node.CheckNode;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Panel that contains a hierarchical tree structure. Permits the attribution
 * of a check for each node in the tree structure. Each check can be selected
 * or not selected.
 *
 * @see CheckedTree
 * @see CheckNode
 */
public class CheckedTreePanel extends JPanel implements JXComponent {
	/**
	 * Serialization version of the panel. Change it only when the serialized form is meant to
	 * become incompatible.
	 */
	private static final long serialVersionUID = -8098966122271978423L;
	private JScrollPane scrollPane;
	/**
	 * The wrapped tree. Nearly every public method of this panel forwards to it, so its state is
	 * the panel's state for selection, expansion, editing, index and required flag.
	 */
	private CheckedTree checkedTree;
	/**
	 * Bordrure indicamnt si le composant a été requis ou pas
	 */
	private boolean requiredBorderEnabled = true;

	/**
	 * Generate a panel that contains a hierarchical tree structure. Permits the attribution
	 * of a check for each node in the tree structure. Each check can be selected
	 * or not selected.
	 *
	 * @param root Root node
	 */
	public CheckedTreePanel(CheckNode root){
		// The tree must be created before initGUI. getScrollPane wraps getTree(), and a null tree
		// at that point would leave the scroll pane with no view.
		checkedTree = new CheckedTree(root);
		initGUI();
	}

	/**
	 * Initialize the panel
	 */
	private void initGUI() {
		// The tree's own required border is switched off so that only this panel draws the red
		// required border. Otherwise a required tree would show two borders, one inside the other.
		getTree().setRequiredBorderEnabled(false);
		setLayout(new BorderLayout());
		// The scroll pane is built lazily by getScrollPane, so this call is what first creates it
		// and attaches the tree.
		add(getScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#addSelectionInterval(int, int)
	 */
	public void addSelectionInterval(int index0, int index1) {getTree().addSelectionInterval(index0, index1);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#addSelectionPath(javax.swing.tree.TreePath)
	 */
	public void addSelectionPath(TreePath path) {getTree().addSelectionPath(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#addSelectionPaths(javax.swing.tree.TreePath[])
	 */
	public void addSelectionPaths(TreePath[] paths) {getTree().addSelectionPaths(paths);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#addSelectionRow(int)
	 */
	public void addSelectionRow(int row) {getTree().addSelectionRow(row);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#addSelectionRows(int[])
	 */
	public void addSelectionRows(int[] rows) {getTree().addSelectionRows(rows);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#addTreeExpansionListener(javax.swing.event.TreeExpansionListener)
	 */
	public void addTreeExpansionListener(TreeExpansionListener tel) {getTree().addTreeExpansionListener(tel);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#addTreeSelectionListener(javax.swing.event.TreeSelectionListener)
	 */
	public void addTreeSelectionListener(TreeSelectionListener tsl) {getTree().addTreeSelectionListener(tsl);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#addTreeWillExpandListener(javax.swing.event.TreeWillExpandListener)
	 */
	public void addTreeWillExpandListener(TreeWillExpandListener tel) {getTree().addTreeWillExpandListener(tel);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#cancelEditing()
	 */
	public void cancelEditing() {getTree().cancelEditing();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#clearSelection()
	 */
	public void clearSelection() {getTree().clearSelection();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#collapsePath(javax.swing.tree.TreePath)
	 */
	public void collapsePath(TreePath path) {getTree().collapsePath(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#collapseRow(int)
	 */
	public void collapseRow(int row) {getTree().collapseRow(row);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#convertValueToText(java.lang.Object, boolean, boolean, boolean, int, boolean)
	 */
	public String convertValueToText(Object value, boolean selected,boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// Forwards to the tree, so the text matches what the tree's renderer shows for the same
		// value.
		return getTree().convertValueToText(value, selected, expanded, leaf, row, hasFocus);
	}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#expandPath(javax.swing.tree.TreePath)
	 */
	public void expandPath(TreePath path) {getTree().expandPath(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#expandRow(int)
	 */
	public void expandRow(int row) {getTree().expandRow(row);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#fireTreeCollapsed(javax.swing.tree.TreePath)
	 */
	public void fireTreeCollapsed(TreePath path) {getTree().fireTreeCollapsed(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#fireTreeExpanded(javax.swing.tree.TreePath)
	 */
	public void fireTreeExpanded(TreePath path) {getTree().fireTreeExpanded(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#fireTreeWillCollapse(javax.swing.tree.TreePath)
	 */
	public void fireTreeWillCollapse(TreePath path) throws ExpandVetoException {getTree().fireTreeWillCollapse(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#fireTreeWillExpand(javax.swing.tree.TreePath)
	 */
	public void fireTreeWillExpand(TreePath path) throws ExpandVetoException {getTree().fireTreeWillExpand(path);}
	/**
	 * import the tree structure, the hierarchy of nodes, from an Xml file
	 * @param file Xml file that contains a tree structure
	 * @throws IOException if the file does not are found
	 * @throws ParserConfigurationException error to read the file
	 * @throws SAXException File is not found or is inconsistent
	 */
	public final void fromXML(File file) throws IOException, ParserConfigurationException, SAXException { getTree().fromXML(file); }
	/**
	 * import the tree structure, the hierarchy of nodes, from an Xml file
	 * @param xmlFile Xml file that contains a tree structure
	 * @param showDetails Indicate whether to display details associated
	 * to each node or not
	 * @param showType Indicate whether to display the node type or not
	 * @throws IOException if the file does not are found
	 * @throws ParserConfigurationException error to decode the file
	 * @throws SAXException file does not exist or has an invalid format
	 */
	public final void fromXML(File xmlFile, boolean showDetails, boolean showType) throws IOException, ParserConfigurationException, SAXException {
		// Reads the XML through the tree. Any exception from parsing or reading the file reaches
		// the caller unchanged.
		getTree().fromXML(xmlFile, showDetails, showType);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getAnchorSelectionPath()
	 */
	public TreePath getAnchorSelectionPath() {return getTree().getAnchorSelectionPath();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getCellEditor()
	 */
	public TreeCellEditor getCellEditor() {return getTree().getCellEditor();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getCellRenderer()
	 */
	public TreeCellRenderer getCellRenderer() {return getTree().getCellRenderer();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getClosestPathForLocation(int, int)
	 */
	public TreePath getClosestPathForLocation(int x, int y) {
		// Coordinates are in the tree's own space, not this panel's. The scroll pane and the
		// border offset the two.
		return getTree().getClosestPathForLocation(x, y);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getClosestRowForLocation(int, int)
	 */
	public int getClosestRowForLocation(int x, int y) {return getTree().getClosestRowForLocation(x, y);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getDragEnabled()
	 */
	public boolean getDragEnabled() {return getTree().getDragEnabled();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getDropLocation()
	 */
	public final JTree.DropLocation getDropLocation() {return getTree().getDropLocation();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getDropMode()
	 */
	public final DropMode getDropMode() {return getTree().getDropMode();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getEditingPath()
	 */
	public TreePath getEditingPath() {return getTree().getEditingPath();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getExpandedDescendants(javax.swing.tree.TreePath)
	 */
	public Enumeration<TreePath> getExpandedDescendants(TreePath parent) {
		return getTree().getExpandedDescendants(parent);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getExpandsSelectedPaths()
	 */
	public boolean getExpandsSelectedPaths() {return getTree().getExpandsSelectedPaths();}
	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#getIndex()
	 */
	@Override
	public int getIndex() {return getTree().getIndex();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getInvokesStopCellEditing()
	 */
	public boolean getInvokesStopCellEditing() {return getTree().getInvokesStopCellEditing();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getLastSelectedPathComponent()
	 */
	public Object getLastSelectedPathComponent() {return getTree().getLastSelectedPathComponent();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getLeadSelectionPath()
	 */
	public TreePath getLeadSelectionPath() {return getTree().getLeadSelectionPath();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getLeadSelectionRow()
	 */
	public int getLeadSelectionRow() {return getTree().getLeadSelectionRow();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getMaxSelectionRow()
	 */
	public int getMaxSelectionRow() {return getTree().getMaxSelectionRow();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getMinSelectionRow()
	 */
	public int getMinSelectionRow() {return getTree().getMinSelectionRow();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getModel()
	 */
	public TreeModel getModel() {return getTree().getModel();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getNextMatch(java.lang.String, int, javax.swing.text.Position.Bias)
	 */
	public TreePath getNextMatch(String prefix, int startingRow, Position.Bias bias) {
		// Row numbers here are rows of the tree, counting only the nodes that are currently
		// visible.
		return getTree().getNextMatch(prefix, startingRow, bias);}
	/**
	 * return the node entered in the xml file
	 * @param node element of the node that constitutes the tree structure
	 * @return name of the node
	 * @see org.ralleRel.component.tree.node.CheckNode
	 */
	public final String getNodeType(Node node) {return getTree().getNodeType(node);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getPathBounds(javax.swing.tree.TreePath)
	 */
	public Rectangle getPathBounds(TreePath path) {return getTree().getPathBounds(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getPathForLocation(int, int)
	 */
	public TreePath getPathForLocation(int x, int y) {return getTree().getPathForLocation(x, y);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getPathForRow(int)
	 */
	public TreePath getPathForRow(int row) {return getTree().getPathForRow(row);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getRowBounds(int)
	 */
	public Rectangle getRowBounds(int row) {return getTree().getRowBounds(row);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getRowCount()
	 */
	public int getRowCount() {return getTree().getRowCount();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getRowForLocation(int, int)
	 */
	public int getRowForLocation(int x, int y) {return getTree().getRowForLocation(x, y);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getRowForPath(javax.swing.tree.TreePath)
	 */
	public int getRowForPath(TreePath path) {return getTree().getRowForPath(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getRowHeight()
	 */
	public int getRowHeight() {return getTree().getRowHeight();}
	/**
	 * Zone du panel
	 * @return  scrollPane to the main panel
	 */
	public final JScrollPane getScrollPane() {
		// Created on first use and reused afterwards, so every caller gets the same scroll pane
		// around the same tree.
		if(null == scrollPane) {
			scrollPane = new JScrollPane(getTree());
		}
		return scrollPane;
	}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getScrollsOnExpand()
	 */
	public boolean getScrollsOnExpand() {return getTree().getScrollsOnExpand();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getSelectionCount()
	 */
	public int getSelectionCount() {return getTree().getSelectionCount();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getSelectionModel()
	 */
	public TreeSelectionModel getSelectionModel() {return getTree().getSelectionModel();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getSelectionPath()
	 */
	public TreePath getSelectionPath() {return getTree().getSelectionPath();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getSelectionPaths()
	 */
	public TreePath[] getSelectionPaths() {return getTree().getSelectionPaths();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getSelectionRows()
	 */
	public int[] getSelectionRows() {return getTree().getSelectionRows();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getShowsRootHandles()
	 */
	public boolean getShowsRootHandles() {return getTree().getShowsRootHandles();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getToggleClickCount()
	 */
	public int getToggleClickCount() {return getTree().getToggleClickCount();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getToolTipText(java.awt.event.MouseEvent)
	 */
	@Override
	public String getToolTipText(MouseEvent event) {return getTree().getToolTipText(event);}
	/**
	 * tree structure contained in the panel
	 * @return CheckedTree object to this panel
	 */
	public final CheckedTree getTree() {return checkedTree;}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getTreeExpansionListeners()
	 */
	public TreeExpansionListener[] getTreeExpansionListeners() {
		// Only the listeners registered on the tree are returned. Listeners added on the panel
		// through JPanel methods are not included.
		return getTree().getTreeExpansionListeners();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getTreeSelectionListeners()
	 */
	public TreeSelectionListener[] getTreeSelectionListeners() {
		return getTree().getTreeSelectionListeners();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getTreeWillExpandListeners()
	 */
	public TreeWillExpandListener[] getTreeWillExpandListeners() {
		return getTree().getTreeWillExpandListeners();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#getVisibleRowCount()
	 */
	public int getVisibleRowCount() {return getTree().getVisibleRowCount();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#hasBeenExpanded(javax.swing.tree.TreePath)
	 */
	public boolean hasBeenExpanded(TreePath path) {return getTree().hasBeenExpanded(path);}
	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#isAtributte()
	 */
	@Override
	public boolean isAtributte() {return getTree().isAtributte();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isCollapsed(int)
	 */
	public boolean isCollapsed(int row) {return getTree().isCollapsed(row);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isCollapsed(javax.swing.tree.TreePath)
	 */
	public boolean isCollapsed(TreePath path) {return getTree().isCollapsed(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isEditable()
	 */
	public boolean isEditable() {return getTree().isEditable();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isEditing()
	 */
	public boolean isEditing() {return getTree().isEditing();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isEnabled()
	 */
	@Override
	public boolean isEnabled() {return getTree().isEnabled();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isExpanded(int)
	 */
	public boolean isExpanded(int row) {return getTree().isExpanded(row);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isExpanded(javax.swing.tree.TreePath)
	 */
	public boolean isExpanded(TreePath path) {return getTree().isExpanded(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isFixedRowHeight()
	 */
	public boolean isFixedRowHeight() {return getTree().isFixedRowHeight();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isLargeModel()
	 */
	public boolean isLargeModel() {return getTree().isLargeModel();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isPathEditable(javax.swing.tree.TreePath)
	 */
	public boolean isPathEditable(TreePath path) {return getTree().isPathEditable(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isPathSelected(javax.swing.tree.TreePath)
	 */
	public boolean isPathSelected(TreePath path) {return getTree().isPathSelected(path);}
	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#isRequired()
	 */
	@Override
	public boolean isRequired() {return getTree().isRequired();}
	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#isRequiredBorderEnabled()
	 */
	@Override
	public boolean isRequiredBorderEnabled() {return requiredBorderEnabled;}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isRootVisible()
	 */
	public boolean isRootVisible() {return getTree().isRootVisible();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isRowSelected(int)
	 */
	public boolean isRowSelected(int row) {return getTree().isRowSelected(row);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isSelectionEmpty()
	 */
	public boolean isSelectionEmpty() {return getTree().isSelectionEmpty();}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#isVisible(javax.swing.tree.TreePath)
	 */
	public boolean isVisible(TreePath path) {return getTree().isVisible(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#makeVisible(javax.swing.tree.TreePath)
	 */
	public void makeVisible(TreePath path) {getTree().makeVisible(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#removeSelectionInterval(int, int)
	 */
	public void removeSelectionInterval(int index0, int index1) {
		getTree().removeSelectionInterval(index0, index1);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#removeSelectionPath(javax.swing.tree.TreePath)
	 */
	public void removeSelectionPath(TreePath path) {getTree().removeSelectionPath(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#removeSelectionPaths(javax.swing.tree.TreePath[])
	 */
	public void removeSelectionPaths(TreePath[] paths) {getTree().removeSelectionPaths(paths);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#removeSelectionRow(int)
	 */
	public void removeSelectionRow(int row) {getTree().removeSelectionRow(row);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#removeSelectionRows(int[])
	 */
	public void removeSelectionRows(int[] rows) {getTree().removeSelectionRows(rows);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#removeTreeExpansionListener(javax.swing.event.TreeExpansionListener)
	 */
	public void removeTreeExpansionListener(TreeExpansionListener tel) {
		getTree().removeTreeExpansionListener(tel);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#removeTreeSelectionListener(javax.swing.event.TreeSelectionListener)
	 */
	public void removeTreeSelectionListener(TreeSelectionListener tsl) {
		getTree().removeTreeSelectionListener(tsl);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#removeTreeWillExpandListener(javax.swing.event.TreeWillExpandListener)
	 */
	public void removeTreeWillExpandListener(TreeWillExpandListener tel) {
		getTree().removeTreeWillExpandListener(tel);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#scrollPathToVisible(javax.swing.tree.TreePath)
	 */
	public void scrollPathToVisible(TreePath path) {getTree().scrollPathToVisible(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#scrollRowToVisible(int)
	 */
	public void scrollRowToVisible(int row) {getTree().scrollRowToVisible(row);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setAnchorSelectionPath(javax.swing.tree.TreePath)
	 */
	public void setAnchorSelectionPath(TreePath newPath) {getTree().setAnchorSelectionPath(newPath);}
	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#setAtributte(boolean)
	 */
	@Override
	public void setAtributte(boolean atributte) {getTree().setAtributte(atributte);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setCellEditor(javax.swing.tree.TreeCellEditor)
	 */
	public void setCellEditor(TreeCellEditor cellEditor) {getTree().setCellEditor(cellEditor);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setCellRenderer(javax.swing.tree.TreeCellRenderer)
	 */
	public void setCellRenderer(TreeCellRenderer x) {getTree().setCellRenderer(x);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setDragEnabled(boolean)
	 */
	public void setDragEnabled(boolean b) {getTree().setDragEnabled(b);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setDropMode(javax.swing.DropMode)
	 */
	public final void setDropMode(DropMode dropMode) {getTree().setDropMode(dropMode);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setEditable(boolean)
	 */
	public void setEditable(boolean flag) {getTree().setEditable(flag);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {getTree().setEnabled(enabled);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setExpandsSelectedPaths(boolean)
	 */
	public void setExpandsSelectedPaths(boolean newValue) {getTree().setExpandsSelectedPaths(newValue);}
	/**
	 * Enregistre les icones utilisés par l'arbre
	 * @param iconsMap Hashtable
	 * @see javax.swing.tree.TreeCellRenderer
	 */
	public final void setIconsMap(Hashtable<String, Icon> iconsMap) {getTree().setIconsMap(iconsMap);}
	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#setIndex(int)
	 */
	@Override
	public void setIndex(int index) {getTree().setIndex(index);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setInvokesStopCellEditing(boolean)
	 */
	public void setInvokesStopCellEditing(boolean newValue) {getTree().setInvokesStopCellEditing(newValue);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setLargeModel(boolean)
	 */
	public void setLargeModel(boolean newValue) {getTree().setLargeModel(newValue);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setLeadSelectionPath(javax.swing.tree.TreePath)
	 */
	public void setLeadSelectionPath(TreePath newPath) {getTree().setLeadSelectionPath(newPath);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setModel(javax.swing.tree.TreeModel)
	 */
	public void setModel(TreeModel newModel) {getTree().setModel(newModel);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setName(java.lang.String)
	 */
	@Override
	public void setName(String name) {
		// super.setName runs first so that getName() already returns the new name when the tooltip
		// is rebuilt below.
		super.setName(name);
		// The tree carries the same name as the panel.
		getTree().setName(name);
		// The current required state is applied again so that the tooltip text names the new
		// field.
		setRequired(this.isRequired());
	}
	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#setRequired(boolean)
	 */
	@Override
	public void setRequired(boolean required) {
		// The required flag is stored on the tree, and isRequired reads it back from there. The
		// border and tooltip are set on the panel.
		getTree().setRequired(required);
		if(required) {
			// With the border flag off, a required panel keeps its current border but still gets
			// the required tooltip.
			if(isRequiredBorderEnabled())
				setBorder(new LineBorder(Color.RED));
			// A null or blank name falls back to the generic required message instead of one
			// naming the field.
			if(Check.isNullOrAbsoluteEmpty(getName())) {
				setToolTipText(I18NComponent.requiredThis());
			}
			else {
				setToolTipText(I18NComponent.requiredField(getName()));
			}
		}else {
			// This branch always restores the look-and-feel panel border, whatever
			// requiredBorderEnabled holds.
			setBorder(UIManager.getBorder("Panel.border"));
			setToolTipText(null);
		}
	}
	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#setRequiredBorderEnabled(boolean)
	 */
	@Override
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
		// The new value is not applied at once. It affects the border only on the next setRequired
		// call, for example through setName.
		this.requiredBorderEnabled = requiredBorderEnabled;
	}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setRootVisible(boolean)
	 */
	public void setRootVisible(boolean rootVisible) {getTree().setRootVisible(rootVisible);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setRowHeight(int)
	 */
	public void setRowHeight(int rowHeight) {getTree().setRowHeight(rowHeight);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setScrollsOnExpand(boolean)
	 */
	public void setScrollsOnExpand(boolean newValue) {getTree().setScrollsOnExpand(newValue);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setSelectionInterval(int, int)
	 */
	public void setSelectionInterval(int index0, int index1) {
		// Indexes are tree rows, so they shift when nodes above them expand or collapse.
		getTree().setSelectionInterval(index0, index1);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setSelectionMode(int)
	 */
	public final void setSelectionMode(int mode) {getTree().setSelectionMode(mode);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setSelectionModel(javax.swing.tree.TreeSelectionModel)
	 */
	public void setSelectionModel(TreeSelectionModel selectionModel) {getTree().setSelectionModel(selectionModel);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setSelectionPath(javax.swing.tree.TreePath)
	 */
	public void setSelectionPath(TreePath path) {getTree().setSelectionPath(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setSelectionPaths(javax.swing.tree.TreePath[])
	 */
	public void setSelectionPaths(TreePath[] paths) {getTree().setSelectionPaths(paths);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setSelectionRow(int)
	 */
	public void setSelectionRow(int row) {getTree().setSelectionRow(row);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setSelectionRows(int[])
	 */
	public void setSelectionRows(int[] rows) {getTree().setSelectionRows(rows);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setShowsRootHandles(boolean)
	 */
	public void setShowsRootHandles(boolean newValue) {getTree().setShowsRootHandles(newValue);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setToggleClickCount(int)
	 */
	public void setToggleClickCount(int clickCount) {getTree().setToggleClickCount(clickCount);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#setVisibleRowCount(int)
	 */
	public void setVisibleRowCount(int newCount) {getTree().setVisibleRowCount(newCount);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#startEditingAtPath(javax.swing.tree.TreePath)
	 */
	public void startEditingAtPath(TreePath path) {getTree().startEditingAtPath(path);}
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#stopEditing()
	 */
	public boolean stopEditing() {return getTree().stopEditing();}
	/**
	 * return the tree structure contained in this panel as a string in xml
	 * format
	 * @return String
	 * @throws ParserConfigurationException error to decode the file
	 * @throws TransformerException error while trying to convert the file
	 */
	public final String toXML() throws ParserConfigurationException, TransformerException { return getTree().toXML(); }
	/**
	 * export the tree structure contained in this panel to an Xml file
	 * @param file Xml file
	 * @throws IOException if the file does not are found
	 * @throws ParserConfigurationException error to decode the file
	 * @throws TransformerException error while trying to convert the tree
	 */
	public final void toXML(File file) throws IOException, ParserConfigurationException, TransformerException { getTree().toXML(file); }
	/**
	 * {@inheritDoc}
	 * @see javax.swing.JTree#treeDidChange()
	 */
	public void treeDidChange() {getTree().treeDidChange();}
}
