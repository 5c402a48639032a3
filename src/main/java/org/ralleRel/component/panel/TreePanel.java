package org.ralleRel.component.panel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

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
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.ralleRel.component.JXComponent;
import org.ralleRel.component.tree.Tree;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * @see javax.swing.JTree
 */
public class TreePanel extends JPanel implements JXComponent {

	/**
	 * Every JTree-style method in this class forwards to the wrapped Tree. The panel's own state
	 * is only the scroll pane and the required-border flag.
	 */
	private static final long serialVersionUID = -1370063066786488203L;

	/**
	 * The scroll pane.
	 */
	private JScrollPane scrollPane;

	/**
	 * The tree.
	 */
	private Tree tree;

	/**
	 * Read only by setRequired. It defaults to true, so a required panel gets the red border
	 * unless this is turned off. Changing it does not redraw anything; it takes effect on the next
	 * setRequired call, which setName also triggers.
	 */
	private boolean requiredBorderEnabled = true;

	/**
	 * Creates the panel.
	 */
	public TreePanel() {
		// The tree must be assigned before initGUI, because initGUI builds the scroll pane from
		// getTree() and caches it. Every constructor keeps this order.
		tree = new Tree();
		initGUI();
	}

	public TreePanel(final File xmlFile) throws IOException,
			ParserConfigurationException, SAXException {
		// Exceptions from reading or parsing the file propagate from the Tree constructor, so no
		// panel is created when the file cannot be loaded.
		tree = new Tree(xmlFile);
		initGUI();
	}

	public TreePanel(final File xmlFile, final boolean showDetails,
			final boolean showType) throws IOException,
			ParserConfigurationException, SAXException {
		tree = new Tree(xmlFile, showDetails, showType);
		initGUI();
	}

	/**
	 * @see javax.swing.JTree#JTree(java.util.Hashtable)
	 * @param value
	 *            a <code>Hashtable</code>
	 */
	public TreePanel(final Hashtable<?, ?> value) {
		tree = new Tree(value);
		initGUI();
	}

	/**
	 * @see javax.swing.JTree#JTree(Object[])
	 * @param value
	 *            an array of <code>Object</code>s
	 */
	public TreePanel(final Object[] value) {
		tree = new Tree(value);
		initGUI();
	}

	/**
	 * @see javax.swing.JTree#JTree(TreeModel)
	 * @param newModel
	 *            the <code>TreeModel</code> to use as the data model
	 */
	public TreePanel(final TreeModel newModel) {
		tree = new Tree(newModel);
		initGUI();
	}

	/**
	 * @see javax.swing.JTree#JTree(TreeNode)
	 * @param root
	 *            a <code>TreeNode</code> object that is the root of the tree
	 */
	public TreePanel(final TreeNode root) {
		tree = new Tree(root);
		initGUI();
	}

	/**
	 * @param root
	 *            the root of the tree
	 * @param asksAllowsChildren
	 *            a boolean, false if any node can have children, true if each
	 *            node is asked to see if it can have children
	 * @see javax.swing.JTree#JTree(TreeNode, boolean)
	 */
	public TreePanel(final TreeNode root, final boolean asksAllowsChildren) {
		tree = new Tree(root, asksAllowsChildren);
		initGUI();
	}

	/**
	 * @see javax.swing.JTree#JTree(java.util.Vector)
	 * @param value
	 *            a <code>Vector</code>
	 */
	public TreePanel(final Vector<?> value) {
		tree = new Tree(value);
		initGUI();
	}

	/**
	 * Initialize the panel.
	 */
	private void initGUI() {
		// setRequired puts the required border on this panel, around the scroll pane. The inner
		// tree's own required border is turned off so that only the panel shows it.
		getTree().setRequiredBorderEnabled(false);
		setLayout(new BorderLayout());
		// The first getScrollPane call creates the scroll pane around the current tree, and later
		// calls return that same instance.
		add(getScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * @see javax.swing.JTree#addSelectionInterval(int, int)
	 * @param index0
	 *            the first index in the range
	 * @param index1
	 *            the last index in the range
	 */
	public void addSelectionInterval(final int index0, final int index1) {
		getTree().addSelectionInterval(index0, index1);
	}

	/**
	 * @see javax.swing.JTree#addSelectionPath(TreePath)
	 * @param path
	 *            the <code>TreePath</code> specifying the node to add
	 */
	public void addSelectionPath(final TreePath path) {
		getTree().addSelectionPath(path);
	}

	/**
	 * @see javax.swing.JTree#addSelectionPaths(TreePath[])
	 * @param paths
	 *            an array of <code>TreePath</code> objects that specifies the
	 *            nodes to add
	 */
	public void addSelectionPaths(final TreePath[] paths) {
		getTree().addSelectionPaths(paths);
	}

	/**
	 * @see javax.swing.JTree#addSelectionRow(int)
	 * @param row
	 *            the row to add
	 */
	public void addSelectionRow(final int row) {
		getTree().addSelectionRow(row);
	}

	/**
	 * @see javax.swing.JTree#addSelectionRows(int[])
	 * @param rows
	 *            an array of ints specifying view row numbers
	 */
	public void addSelectionRows(final int[] rows) {
		getTree().addSelectionRows(rows);
	}

	/**
	 * @see javax.swing.JTree#addTreeExpansionListener(javax.swing.event.TreeExpansionListener)
	 * @param tel
	 *            a TreeExpansionListener that will be notified when a tree node
	 *            is expanded or collapsed (a "negative expansion")
	 */
	public void addTreeExpansionListener(final TreeExpansionListener tel) {
		getTree().addTreeExpansionListener(tel);
	}

	/**
	 * @see javax.swing.JTree#addTreeSelectionListener(TreeSelectionListener)
	 * @param tsl
	 *            the <code>TreeSelectionListener</code> that will be notified
	 *            when a node is selected or deselected (a "negative
	 *            selection")
	 */
	public void addTreeSelectionListener(final TreeSelectionListener tsl) {
		getTree().addTreeSelectionListener(tsl);
	}

	/**
	 * @see javax.swing.JTree#addTreeWillExpandListener(javax.swing.event.TreeWillExpandListener)
	 * @param tel
	 *            a TreeWillExpandListener that will be notified before a node
	 *            is expanded or collapsed (a "negative expansion")
	 */
	public void addTreeWillExpandListener(final TreeWillExpandListener tel) {
		getTree().addTreeWillExpandListener(tel);
	}

	/**
	 * @see javax.swing.JTree#cancelEditing()
	 */
	public void cancelEditing() {
		getTree().cancelEditing();
	}

	/**
	 * @see javax.swing.JTree#clearSelection()
	 */
	public void clearSelection() {
		getTree().clearSelection();
	}

	/**
	 * @see javax.swing.JTree#collapsePath(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> to be collapsed
	 */
	public void collapsePath(final TreePath path) {
		getTree().collapsePath(path);
	}

	/**
	 * @see javax.swing.JTree#collapseRow(int)
	 * @param row
	 *            an integer specifying a row
	 */
	public void collapseRow(final int row) {
		getTree().collapseRow(row);
	}

	/**
	 * @see javax.swing.JTree#convertValueToText(java.lang.Object, boolean,
	 *      boolean, boolean, int, boolean)
	 * @param value
	 *            the <code>Object</code> to treat as a value
	 * @param selected
	 *            true if the node is selected
	 * @param expanded
	 *            true if the node is expanded
	 * @param leaf
	 *            true if the node is a leaf node
	 * @param row
	 *            an integer specifying the node's display row, where 0 is the
	 *            first row in the display
	 * @param hasFocus
	 *            true if the node has the focus
	 * @return the <code>String</code> value of this node
	 */
	public String convertValueToText(final Object value,
			final boolean selected, final boolean expanded,
			final boolean leaf, final int row, final boolean hasFocus) {
		return getTree().convertValueToText(value, selected, expanded, leaf,
				row, hasFocus);
	}

	/**
	 * @see javax.swing.JTree#expandPath(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> to be expanded
	 */
	public void expandPath(final TreePath path) {
		getTree().expandPath(path);
	}

	/**
	 * @see javax.swing.JTree#expandRow(int)
	 * @param row
	 *            an integer specifying a row
	 */
	public void expandRow(final int row) {
		getTree().expandRow(row);
	}

	/**
	 * @see javax.swing.JTree#fireTreeCollapsed(TreePath)
	 * @param path
	 *            the <code>TreePath</code> indicating the node that was
	 *            collapsed
	 */
	public void fireTreeCollapsed(final TreePath path) {
		getTree().fireTreeCollapsed(path);
	}

	/**
	 * @see javax.swing.JTree#fireTreeExpanded(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> identifying a node
	 */
	public void fireTreeExpanded(final TreePath path) {
		getTree().fireTreeExpanded(path);
	}

	/**
	 * @see javax.swing.JTree#fireTreeWillCollapse(TreePath)
	 * @param path
	 *            the <code>TreePath</code> indicating the node that was
	 *            collapsed
	 */
	public void fireTreeWillCollapse(final TreePath path)
			throws ExpandVetoException {
		// An ExpandVetoException raised by a listener reaches the caller unchanged.
		getTree().fireTreeWillCollapse(path);
	}

	/**
	 * @see javax.swing.JTree#fireTreeWillExpand(TreePath)
	 * @param path
	 *            the <code>TreePath</code> indicating the node that was
	 *            expanded
	 */
	public void fireTreeWillExpand(final TreePath path)
			throws ExpandVetoException {
		// An ExpandVetoException raised by a listener reaches the caller unchanged.
		getTree().fireTreeWillExpand(path);
	}

	/**
	 * @see org.ralleRel.component.tree.Tree#fromXML(java.io.File)
	 * @param file
	 *            a file
	 * @throws SAXException
	 */
	public final void fromXML(final File file) throws IOException,
			ParserConfigurationException, SAXException {
		// Reloads content into the existing tree. The scroll pane keeps wrapping the same Tree
		// instance, so no layout change is needed.
		getTree().fromXML(file);
	}

	/**
	 * @see org.ralleRel.component.tree.Tree#fromXML(java.io.File, boolean,
	 *      boolean)
	 * @param xmlFile
	 *            a file
	 * @param showDetails
	 *            it show the nodes details
	 * @param showType
	 *            it show the nodes types
	 * @throws SAXException
	 */
	public final void fromXML(final File xmlFile, final boolean showDetails,
			final boolean showType) throws IOException,
			ParserConfigurationException, SAXException {
		getTree().fromXML(xmlFile, showDetails, showType);
	}

	/**
	 * @see javax.swing.JTree#getAnchorSelectionPath()
	 * @return the <code>TreePath</code> for the anchor
	 */
	public TreePath getAnchorSelectionPath() {
		return getTree().getAnchorSelectionPath();
	}

	/**
	 * @see javax.swing.JTree#getCellEditor()
	 * @return the <code>TreeCellEditor</code> that is being used to edit
	 */
	public TreeCellEditor getCellEditor() {
		return getTree().getCellEditor();
	}

	/**
	 * @see javax.swing.JTree#getCellRenderer()
	 * @return the <code>TreeCellRenderer</code> that is used to draw the cells
	 */
	public TreeCellRenderer getCellRenderer() {
		return getTree().getCellRenderer();
	}

	/**
	 * @see javax.swing.JTree#getClosestPathForLocation(int, int)
	 * @param x
	 *            an integer giving the number of pixels horizontally from the
	 *            left edge of the display area, minus any left margin
	 * @param y
	 *            an integer giving the number of pixels vertically from the top
	 *            of the display area, minus any top margin
	 * @return the <code>TreePath</code> for the node closest to that location,
	 *         <code>null</code> if nothing is viewable or visible
	 */
	public TreePath getClosestPathForLocation(final int x, final int y) {
		return getTree().getClosestPathForLocation(x, y);
	}

	/**
	 * @see javax.swing.JTree#getClosestRowForLocation(int, int)
	 * @param x
	 *            an integer giving the number of pixels horizontally from the
	 *            left edge of the display area, minus any left margin
	 * @param y
	 *            an integer giving the number of pixels vertically from the top
	 *            of the display area, minus any top margin
	 * @return the row to the closest display row
	 */
	public int getClosestRowForLocation(final int x, final int y) {
		return getTree().getClosestRowForLocation(x, y);
	}

	/**
	 * @see javax.swing.JTree#getDragEnabled()
	 * @return the value of the <code>dragEnabled</code> property
	 */
	public boolean getDragEnabled() {
		return getTree().getDragEnabled();
	}

	/**
	 * @see javax.swing.JTree#getDropLocation()
	 * @return the drop location
	 */
	public final JTree.DropLocation getDropLocation() {
		return getTree().getDropLocation();
	}

	/**
	 * @see javax.swing.JTree#getDropMode()
	 * @return the drop mode for this component
	 */
	public final DropMode getDropMode() {
		return getTree().getDropMode();
	}

	/**
	 * @see javax.swing.JTree#getEditingPath()
	 * @return the <code>TreePath</code> of cell being edited, or null if no
	 *         cell is being edited
	 */
	public TreePath getEditingPath() {
		return getTree().getEditingPath();
	}

	/**
	 * @see javax.swing.JTree#getExpandedDescendants(javax.swing.tree.TreePath)
	 * @param parent
	 *            the path which is to be examined
	 * @return an <code>Enumeration</code> of the descendents of <code>parent</code>
	 */
	public Enumeration<TreePath> getExpandedDescendants(final TreePath parent) {
		return getTree().getExpandedDescendants(parent);
	}

	/**
	 * @see javax.swing.JTree#getExpandsSelectedPaths()
	 * @return true indicating selection paths should be expanded, false
	 *         otherwise
	 */
	public boolean getExpandsSelectedPaths() {
		return getTree().getExpandsSelectedPaths();
	}

	/**
	 * @return the index
	 */
	@Override
	public int getIndex() {
		// Index and atributte state exist only on the tree; the panel stores no copy of them.
		return getTree().getIndex();
	}

	/**
	 * @see javax.swing.JTree#getInvokesStopCellEditing()
	 * @return true if this tree invokes
	 *         <code>stopCellEditing<code> if editing is canceled
	 */
	public boolean getInvokesStopCellEditing() {
		return getTree().getInvokesStopCellEditing();
	}

	/**
	 * @see javax.swing.JTree#getLastSelectedPathComponent()
	 * @return the last <code>TreePath</code> component in the current
	 *         selection, or <code>null</code> if nothing is currently selected
	 */
	public Object getLastSelectedPathComponent() {
		return getTree().getLastSelectedPathComponent();
	}

	/**
	 * @see javax.swing.JTree#getLeadSelectionPath()
	 * @return the <code>TreePath</code> for the lead selection, null if nothing
	 *         is selected
	 */
	public TreePath getLeadSelectionPath() {
		return getTree().getLeadSelectionPath();
	}

	/**
	 * @see javax.swing.JTree#getLeadSelectionRow()
	 * @return row (in the range <code>[0, getRowCount())</code> of lead
	 *         selection, -1 if nothing is selected
	 */
	public int getLeadSelectionRow() {
		return getTree().getLeadSelectionRow();
	}

	/**
	 * @see javax.swing.JTree#getMaxSelectionRow()
	 * @return the largest selected row
	 */
	public int getMaxSelectionRow() {
		return getTree().getMaxSelectionRow();
	}

	/**
	 * @see javax.swing.JTree#getMinSelectionRow()
	 * @return the smallest selected row
	 */
	public int getMinSelectionRow() {
		return getTree().getMinSelectionRow();
	}

	/**
	 * @see javax.swing.JTree#getModel()
	 * @return the <code>TreeModel</code> that acts as the data model for this
	 *         <code>JTree</code>
	 */
	public TreeModel getModel() {
		return getTree().getModel();
	}

	/**
	 * @see javax.swing.JTree#getNextMatch(java.lang.String, int,
	 *      javax.swing.text.Position.Bias)
	 * @param prefix
	 *            the string to test for a match
	 * @param startingRow
	 *            the row for starting the search
	 * @param bias
	 *            the search direction, either Position.Bias.Forward or
	 *            Position.Bias.Backward
	 * @return the tree path matching the search, or null if none is found
	 * @throws IllegalArgumentException
	 *             if prefix is null or startingRow is out of bounds
	 */
	public TreePath getNextMatch(final String prefix, final int startingRow,
			final Position.Bias bias) {
		return getTree().getNextMatch(prefix, startingRow, bias);
	}

	/**
	 * @see org.ralleRel.component.tree.Tree#getNodeType(org.w3c.dom.Node)
	 * @param node
	 *            a W3C node
	 * @return the node type
	 */
	public final String getNodeType(final Node node) {
		return getTree().getNodeType(node);
	}

	/**
	 * @see javax.swing.JTree#getPathBounds(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> identifying a node
	 * @return the <code>Rectangle</code> where the node identified by
	 *         <code>path</code> is being drawn, <code>null</code> if the node
	 *         is not currently showing
	 */
	public Rectangle getPathBounds(final TreePath path) {
		return getTree().getPathBounds(path);
	}

	/**
	 * @see javax.swing.JTree#getPathForLocation(int, int)
	 * @param x
	 *            an integer giving the number of pixels horizontally from the
	 *            left edge of the display area, minus any left margin
	 * @param y
	 *            an integer giving the number of pixels vertically from the top
	 *            of the display area, minus any top margin
	 * @return the <code>TreePath</code> for the node at that location
	 */
	public TreePath getPathForLocation(final int x, final int y) {
		return getTree().getPathForLocation(x, y);
	}

	/**
	 * @see javax.swing.JTree#getPathForRow(int)
	 * @param row
	 *            the row index
	 * @return the <code>TreePath</code> to the node for the identified row,
	 *         <code>null</code> if <code>row</code> is < 0 or >= getRowCount()
	 * @see #getRowCount
	 * @see #setSelectionPath
	 * @see #addSelectionPath
	 */
	public TreePath getPathForRow(final int row) {
		return getTree().getPathForRow(row);
	}

	/**
	 * @see javax.swing.JTree#getRowBounds(int)
	 * @param row
	 *            an integer specifying a display row, where 0 is the first row
	 *            in the display
	 * @return the <code>Rectangle</code> containing the bounds of the row, or
	 *         <code>null</code> if <code>row</code> is less than zero or
	 *         greater than the number of visible rows
	 */
	public Rectangle getRowBounds(final int row) {
		return getTree().getRowBounds(row);
	}

	/**
	 * @see javax.swing.JTree#getRowCount()
	 * @return the number of rows being displayed
	 */
	public int getRowCount() {
		return getTree().getRowCount();
	}

	/**
	 * @see javax.swing.JTree#getRowForLocation(int, int)
	 * @param x
	 *            an integer giving the number of pixels horizontally from the
	 *            left edge of the display area, minus any left margin
	 * @param y
	 *            an integer giving the number of pixels vertically from the top
	 *            of the display area, minus any top margin
	 * @return the row corresponding to the location, or -1 if the location is
	 *         not within the bounds of a displayed cell
	 */
	public int getRowForLocation(final int x, final int y) {
		return getTree().getRowForLocation(x, y);
	}

	/**
	 * @see javax.swing.JTree#getRowForPath(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> identifying a node
	 * @return an integer specifying the view row, or -1 if that row is not
	 *         currently visible
	 */
	public int getRowForPath(final TreePath path) {
		return getTree().getRowForPath(path);
	}

	/**
	 * @see javax.swing.JTree#getRowHeight()
	 * @return the height of each cell, in pixels
	 */
	public int getRowHeight() {
		return getTree().getRowHeight();
	}

	/**
	 * Returns the scroll pane.
	 * 
	 * @return a JScrollPane
	 */
	public final JScrollPane getScrollPane() {
		// Created lazily and only once. It wraps whatever tree is present at the first call, which
		// is why the constructors set the tree before initGUI. The tree field is not reassigned
		// afterwards, so the scroll pane and tree stay paired.
		if (scrollPane == null) {
			scrollPane = new JScrollPane(getTree());
		}
		return scrollPane;
	}

	/**
	 * @see javax.swing.JTree#getScrollsOnExpand()
	 * @return a boolean indicating if an expand forces a scroll
	 */
	public boolean getScrollsOnExpand() {
		return getTree().getScrollsOnExpand();
	}

	/**
	 * @see javax.swing.JTree#getSelectionCount()
	 * @return the number of selected paths
	 */
	public int getSelectionCount() {
		return getTree().getSelectionCount();
	}

	/**
	 * @see javax.swing.JTree#getSelectionModel()
	 * @return the <code>TreeSelectionModel</code> that manages the selection
	 */
	public TreeSelectionModel getSelectionModel() {
		return getTree().getSelectionModel();
	}

	/**
	 * @see javax.swing.JTree#getSelectionPath()
	 * @return the first node in the current selection
	 */
	public TreePath getSelectionPath() {
		return getTree().getSelectionPath();
	}

	/**
	 * @see javax.swing.JTree#getSelectionPaths()
	 * @return an array of <code>TreePath</code> objects indicating the selected
	 *         nodes, or <code>null</code> if nothing is currently selected
	 */
	public TreePath[] getSelectionPaths() {
		return getTree().getSelectionPaths();
	}

	/**
	 * @see javax.swing.JTree#getSelectionRows()
	 * @return an array of <code>ints</code> that identifies all currently
	 *         selected rows, or <code>null<code> if no rows are selected
	 * @see #isRowSelected
	 * @see TreeSelectionModel#getSelectionRows()
	 */
	public int[] getSelectionRows() {
		return getTree().getSelectionRows();
	}

	/**
	 * @see javax.swing.JTree#getShowsRootHandles()
	 * @return <code>true<code> if handles are displayed at the root level
	 */
	public boolean getShowsRootHandles() {
		return getTree().getShowsRootHandles();
	}

	/**
	 * @see javax.swing.JTree#getToggleClickCount()
	 * @return number of mouse clicks before a node is expanded
	 */
	public int getToggleClickCount() {
		return getTree().getToggleClickCount();
	}

	/**
	 * @see javax.swing.JTree#getToolTipText(java.awt.event.MouseEvent)
	 * @param event
	 *            the MouseEvent that initiated the ToolTip display
	 * @return the string to display after extracting the mouse location from
	 *         the event and mapping the location to a tree path
	 */
	@Override
	public String getToolTipText(final MouseEvent event) {
		// Answers with the tree's tooltip for this event instead of the panel's own text. The text
		// set by setRequired on the panel is not consulted here.
		return getTree().getToolTipText(event);
	}

	/**
	 * Returns the tree.
	 * 
	 * @return the tree
	 */
	public final Tree getTree() {
		// Always the instance set by the constructor, since nothing in this class reassigns the
		// field.
		return tree;
	}

	/**
	 * @see javax.swing.JTree#getTreeExpansionListeners()
	 * @return an array of all the <code>TreeExpansionListener</code>s added or
	 *         an empty array if no listeners have been added
	 */
	public TreeExpansionListener[] getTreeExpansionListeners() {
		return getTree().getTreeExpansionListeners();
	}

	/**
	 * @see javax.swing.JTree#getTreeSelectionListeners()
	 * @return an array of all the <code>TreeSelectionListener</code>s added or
	 *         an empty array if no listeners have been added
	 */
	public TreeSelectionListener[] getTreeSelectionListeners() {
		return getTree().getTreeSelectionListeners();
	}

	/**
	 * @see javax.swing.JTree#getTreeWillExpandListeners()
	 * @return the array of <code>TreeWillExpandListener</code>s
	 * @see #addTreeWillExpandListener
	 * @see #removeTreeWillExpandListener
	 */
	public TreeWillExpandListener[] getTreeWillExpandListeners() {
		return getTree().getTreeWillExpandListeners();
	}

	/**
	 * @see javax.swing.JTree#getVisibleRowCount()
	 * @return the number of rows that are displayed
	 */
	public int getVisibleRowCount() {
		return getTree().getVisibleRowCount();
	}

	/**
	 * @see javax.swing.JTree#hasBeenExpanded(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> specifying the node
	 * @return true if the node has been expanded
	 */
	public boolean hasBeenExpanded(final TreePath path) {
		return getTree().hasBeenExpanded(path);
	}

	/**
	 * Returns TRUE if the component is an atributte, otherwise returns FALSE.
	 * 
	 * @return an atributte value.
	 * @see org.ralleRel.component.tree.Tree#isAtributte()
	 */
	@Override
	public boolean isAtributte() {
		return getTree().isAtributte();
	}

	/**
	 * @see javax.swing.JTree#isCollapsed(int)
	 * @param row
	 *            an integer specifying a row
	 * @return true if the node specified by <code>row</code> is collapsed
	 */
	public boolean isCollapsed(final int row) {
		return getTree().isCollapsed(row);
	}

	/**
	 * @see javax.swing.JTree#isCollapsed(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> specifying the node to check
	 * @return true if any of the nodes in the node's path are collapsed,
	 *         otherwise false
	 */
	public boolean isCollapsed(final TreePath path) {
		return getTree().isCollapsed(path);
	}

	/**
	 * @see javax.swing.JTree#isEditable()
	 * @return true if the tree is editable
	 */
	public boolean isEditable() {
		return getTree().isEditable();
	}

	/**
	 * @see javax.swing.JTree#isEditing()
	 * @return true if a cell is being edited
	 */
	public boolean isEditing() {
		return getTree().isEditing();
	}

	/**
	 * @see javax.swing.JTree#isEnabled()
	 * @return true if the component is enabled
	 */
	@Override
	public boolean isEnabled() {
		// Reports the tree's enabled state, not the panel's. setEnabled below changes only the
		// tree and leaves the panel's own flag as it was.
		return getTree().isEnabled();
	}

	/**
	 * @see javax.swing.JTree#isExpanded(int)
	 * @param row
	 *            an integer specifying a row
	 * @return true if the node specified by <code>row</code> is expanded
	 */
	public boolean isExpanded(final int row) {
		return getTree().isExpanded(row);
	}

	/**
	 * @see javax.swing.JTree#isExpanded(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> specifying the node to check
	 * @return false if any of the nodes in the node's path are collapsed,
	 *         otherwise true
	 */
	public boolean isExpanded(final TreePath path) {
		return getTree().isExpanded(path);
	}

	/**
	 * @see javax.swing.JTree#isFixedRowHeight()
	 * @return true if the row height is fixed
	 */
	public boolean isFixedRowHeight() {
		return getTree().isFixedRowHeight();
	}

	/**
	 * @see javax.swing.JTree#isLargeModel()
	 * @return true if this tree is configured for a large model
	 */
	public boolean isLargeModel() {
		return getTree().isLargeModel();
	}

	/**
	 * @see javax.swing.JTree#isPathEditable(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> identifying a node
	 * @return true if the item is editable, otherwise false
	 */
	public boolean isPathEditable(final TreePath path) {
		return getTree().isPathEditable(path);
	}

	/**
	 * @see javax.swing.JTree#isPathSelected(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> specifying a node
	 * @return true if the node is selected, otherwise false
	 */
	public boolean isPathSelected(final TreePath path) {
		return getTree().isPathSelected(path);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isRequired() {
		// The required state is stored on the tree; the panel only draws the border and tooltip
		// for it.
		return getTree().isRequired();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isRequiredBorderEnabled() {
		// Kept on the panel rather than taken from the tree, since the tree's own flag is forced
		// off in initGUI.
		return requiredBorderEnabled;
	}

	/**
	 * @see javax.swing.JTree#isRootVisible()
	 * @return true if the root node of the tree is displayed
	 */
	public boolean isRootVisible() {
		return getTree().isRootVisible();
	}

	/**
	 * @see javax.swing.JTree#isRowSelected(int)
	 * @param row
	 *            the row to check
	 * @return true if the node indentified by the row is selected
	 */
	public boolean isRowSelected(final int row) {
		return getTree().isRowSelected(row);
	}

	/**
	 * @see javax.swing.JTree#isSelectionEmpty()
	 * @return true if the selection is currently empty
	 */
	public boolean isSelectionEmpty() {
		return getTree().isSelectionEmpty();
	}

	/**
	 * @see javax.swing.JTree#isVisible(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> identifying a node
	 * @return true if the node is currently displayed
	 */
	public boolean isVisible(final TreePath path) {
		return getTree().isVisible(path);
	}

	/**
	 * @see javax.swing.JTree#makeVisible(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> to be made visible
	 */
	public void makeVisible(final TreePath path) {
		getTree().makeVisible(path);
	}

	/**
	 * @see javax.swing.JTree#removeSelectionInterval(int, int)
	 * @param index0
	 *            the first index in the range
	 * @param index1
	 *            the last index in the range
	 */
	public void removeSelectionInterval(final int index0, final int index1) {
		getTree().removeSelectionInterval(index0, index1);
	}

	/**
	 * @see javax.swing.JTree#removeSelectionPath(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> specifying the node to remove
	 */
	public void removeSelectionPath(final TreePath path) {
		getTree().removeSelectionPath(path);
	}

	/**
	 * @see javax.swing.JTree#removeSelectionPaths(javax.swing.tree.TreePath[])
	 * @param paths
	 *            an array of <code>TreePath</code> objects that specifies the
	 *            nodes to remove
	 */
	public void removeSelectionPaths(final TreePath[] paths) {
		getTree().removeSelectionPaths(paths);
	}

	/**
	 * @see javax.swing.JTree#removeSelectionRow(int)
	 * @param row
	 *            the row to remove
	 */
	public void removeSelectionRow(final int row) {
		getTree().removeSelectionRow(row);
	}

	/**
	 * @see javax.swing.JTree#removeSelectionRows(int[])
	 * @param rows
	 *            an array of ints specifying view row numbers
	 */
	public void removeSelectionRows(final int[] rows) {
		getTree().removeSelectionRows(rows);
	}

	/**
	 * @see javax.swing.JTree#removeTreeExpansionListener(javax.swing.event.TreeExpansionListener)
	 * @param tel
	 *            the <code>TreeExpansionListener</code> to remove
	 */
	public void removeTreeExpansionListener(final TreeExpansionListener tel) {
		getTree().removeTreeExpansionListener(tel);
	}

	/**
	 * @see javax.swing.JTree#removeTreeSelectionListener(TreeSelectionListener)
	 * @param tsl
	 *            the <code>TreeSelectionListener</code> to remove
	 */
	public void removeTreeSelectionListener(final TreeSelectionListener tsl) {
		getTree().removeTreeSelectionListener(tsl);
	}

	/**
	 * @see javax.swing.JTree#removeTreeWillExpandListener(javax.swing.event.TreeWillExpandListener)
	 * @param tel
	 *            the <code>TreeWillExpandListener</code> to remove
	 */
	public void removeTreeWillExpandListener(final TreeWillExpandListener tel) {
		getTree().removeTreeWillExpandListener(tel);
	}

	/**
	 * @see javax.swing.JTree#scrollPathToVisible(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> identifying a node
	 */
	public void scrollPathToVisible(final TreePath path) {
		getTree().scrollPathToVisible(path);
	}

	/**
	 * @see javax.swing.JTree#scrollRowToVisible(int)
	 * @param row
	 *            an integer specifying a row
	 */
	public void scrollRowToVisible(final int row) {
		getTree().scrollRowToVisible(row);
	}

	/**
	 * @see javax.swing.JTree#setAnchorSelectionPath(javax.swing.tree.TreePath)
	 * @param newPath
	 *            the new anchor path. If null, the anchor is reset
	 */
	public void setAnchorSelectionPath(final TreePath newPath) {
		getTree().setAnchorSelectionPath(newPath);
	}

	/**
	 * @see org.ralleRel.component.tree.Tree#setAtributte(boolean)
	 */
	@Override
	public void setAtributte(final boolean atributte) {
		getTree().setAtributte(atributte);
	}

	/**
	 * @see javax.swing.JTree#setCellEditor(TreeCellEditor)
	 * @param cellEditor
	 *            the <code>TreeCellEditor</code> to use
	 */
	public void setCellEditor(final TreeCellEditor cellEditor) {
		getTree().setCellEditor(cellEditor);
	}

	/**
	 * @see javax.swing.JTree#setCellRenderer(TreeCellRenderer)
	 * @param x
	 *            the <code>TreeCellRenderer</code> that displays information in
	 *            the tree's cells
	 */
	public void setCellRenderer(final TreeCellRenderer x) {
		getTree().setCellRenderer(x);
	}

	/**
	 * @see javax.swing.JTree#setDragEnabled(boolean)
	 * @param b
	 *            if true, automatic drag handling should be enabled
	 */
	public void setDragEnabled(final boolean b) {
		getTree().setDragEnabled(b);
	}

	/**
	 * @see javax.swing.JTree#setDropMode(javax.swing.DropMode)
	 * @param dropMode
	 *            the drop mode to use
	 */
	public final void setDropMode(final DropMode dropMode) {
		getTree().setDropMode(dropMode);
	}

	/**
	 * @see javax.swing.JTree#setEditable(boolean)
	 * @param flag
	 *            a boolean value, true if the items in the tree are editable
	 */
	public void setEditable(final boolean flag) {
		getTree().setEditable(flag);
	}

	/**
	 * Set the component enabled.
	 * 
	 * @see java.awt.Component#setEnabled(boolean)
	 * @param enabled
	 *            the boolean value
	 */
	@Override
	public void setEnabled(final boolean enabled) {
		// Does not call super.setEnabled. The panel and scroll pane keep their state, and only the
		// tree is enabled or disabled.
		getTree().setEnabled(enabled);
	}

	/**
	 * @see javax.swing.JTree#setExpandsSelectedPaths(boolean)
	 * @param newValue
	 *            true if selected paths should be expanded, false otherwise
	 * @see #getExpandsSelectedPaths
	 */
	public void setExpandsSelectedPaths(final boolean newValue) {
		getTree().setExpandsSelectedPaths(newValue);
	}

	/**
	 * Set the icons map.
	 * 
	 * @param iconsMap
	 *            an icons map
	 */
	public final void setIconsMap(final Hashtable<String, Icon> iconsMap) {
		getTree().setIconsMap(iconsMap);
	}

	/**
	 * @param index
	 *            the index to set
	 */
	@Override
	public void setIndex(final int index) {
		getTree().setIndex(index);
	}

	/**
	 * @see javax.swing.JTree#setInvokesStopCellEditing(boolean)
	 * @param newValue
	 *            sent to <code>stopCellEditing</code> when editing is canceled
	 */
	public void setInvokesStopCellEditing(final boolean newValue) {
		getTree().setInvokesStopCellEditing(newValue);
	}

	/**
	 * @see javax.swing.JTree#setLargeModel(boolean)
	 * @param newValue
	 *            if true, the display of the tree is optimized for large models
	 * @see #isLargeModel()
	 */
	public void setLargeModel(final boolean newValue) {
		getTree().setLargeModel(newValue);
	}

	/**
	 * @see javax.swing.JTree#setLeadSelectionPath(javax.swing.tree.TreePath)
	 * @param newPath
	 *            the new lead selection path
	 */
	public void setLeadSelectionPath(final TreePath newPath) {
		getTree().setLeadSelectionPath(newPath);
	}

	/**
	 * @see javax.swing.JTree#setModel(javax.swing.tree.TreeModel)
	 * @param newModel
	 *            the <code>TreeModel</code> to use as the data model
	 */
	public void setModel(final TreeModel newModel) {
		getTree().setModel(newModel);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setName(final String name) {
		// super.setName runs first because setRequired reads getName() from this panel to build
		// its tooltip.
		super.setName(name);
		getTree().setName(name);
		// Re-applies the current required state so the tooltip carries the new name. When required
		// is false, this also resets the border and clears the tooltip.
		setRequired(isRequired());
	}

	/**
	 * Set the component as required or not.
	 * 
	 * @param required
	 *            the required value
	 */
	@Override
	public void setRequired(final boolean required) {
		// The required flag itself lives on the tree; the rest of this method only updates this
		// panel's border and tooltip.
		getTree().setRequired(required);
		if (required) {
			// With the border disabled, any border already present is left as it is, and only the
			// tooltip changes.
			if (isRequiredBorderEnabled()) {
				setBorder(new LineBorder(Color.RED));
			}
			// When Check.isNullOrAbsoluteEmpty accepts the name, the generic message is used;
			// otherwise the message includes the name.
			if (Check.isNullOrAbsoluteEmpty(getName())) {
				setToolTipText(I18NComponent.requiredThis());
			} else {
				setToolTipText(I18NComponent.requiredField(getName()));
			}
		} else {
			// Clearing the flag always replaces the border with the look and feel's
			// "Panel.border", even when the required border was disabled. It also removes any
			// tooltip, including one the caller set.
			setBorder(UIManager.getBorder("Panel.border"));
			setToolTipText(null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setRequiredBorderEnabled(final boolean requiredBorderEnabled) {
		// Only stores the flag. A border already shown stays until setRequired runs again.
		this.requiredBorderEnabled = requiredBorderEnabled;
	}

	/**
	 * @see javax.swing.JTree#setRootVisible(boolean)
	 * @param rootVisible
	 *            true if the root node of the tree is to be displayed
	 */
	public void setRootVisible(final boolean rootVisible) {
		getTree().setRootVisible(rootVisible);
	}

	/**
	 * @see javax.swing.JTree#setRowHeight(int)
	 * @param rowHeight
	 *            the height of each cell
	 */
	public void setRowHeight(final int rowHeight) {
		getTree().setRowHeight(rowHeight);
	}

	/**
	 * @see javax.swing.JTree#setScrollsOnExpand(boolean)
	 * @param newValue
	 *            the new value
	 * @see #getScrollsOnExpand
	 */
	public void setScrollsOnExpand(final boolean newValue) {
		getTree().setScrollsOnExpand(newValue);
	}

	/**
	 * @see javax.swing.JTree#setSelectionInterval(int, int)
	 * @param index0
	 *            the first index in the range to set
	 * @param index1
	 *            the last index in the range to set
	 */
	public void setSelectionInterval(final int index0, final int index1) {
		getTree().setSelectionInterval(index0, index1);
	}

	/**
	 * @see javax.swing.JTree#setSelectionMode(int)
	 * @param mode
	 *            the selection mode
	 */
	public final void setSelectionMode(final int mode) {
		getTree().setSelectionMode(mode);
	}

	/**
	 * @see javax.swing.JTree#setSelectionModel(javax.swing.tree.TreeSelectionModel)
	 * @param selectionModel
	 *            the new selection model
	 */
	public void setSelectionModel(final TreeSelectionModel selectionModel) {
		getTree().setSelectionModel(selectionModel);
	}

	/**
	 * @see javax.swing.JTree#setSelectionPath(javax.swing.tree.TreePath)
	 * @param path
	 *            the new path to select
	 */
	public void setSelectionPath(final TreePath path) {
		getTree().setSelectionPath(path);
	}

	/**
	 * @see javax.swing.JTree#setSelectionPaths(javax.swing.tree.TreePath[])
	 * @param paths
	 *            an array of <code>TreePath</code> objects that specifies the
	 *            nodes to select
	 */
	public void setSelectionPaths(final TreePath[] paths) {
		getTree().setSelectionPaths(paths);
	}

	/**
	 * @see javax.swing.JTree#setSelectionRow(int)
	 * @param row
	 *            the row to select
	 */
	public void setSelectionRow(final int row) {
		getTree().setSelectionRow(row);
	}

	/**
	 * @see javax.swing.JTree#setSelectionRows(int[])
	 * @param rows
	 *            an array of ints specifying view row numbers
	 */
	public void setSelectionRows(final int[] rows) {
		getTree().setSelectionRows(rows);
	}

	/**
	 * @see javax.swing.JTree#setShowsRootHandles(boolean)
	 * @param newValue
	 *            true if root handles should be displayed
	 */
	public void setShowsRootHandles(final boolean newValue) {
		getTree().setShowsRootHandles(newValue);
	}

	/**
	 * @see javax.swing.JTree#setToggleClickCount(int)
	 * @param clickCount
	 *            the number of mouse clicks
	 */
	public void setToggleClickCount(final int clickCount) {
		getTree().setToggleClickCount(clickCount);
	}

	/**
	 * @see javax.swing.JTree#setVisibleRowCount(int)
	 * @param newCount
	 *            the number of rows to display
	 */
	public void setVisibleRowCount(final int newCount) {
		getTree().setVisibleRowCount(newCount);
	}

	/**
	 * @see javax.swing.JTree#startEditingAtPath(javax.swing.tree.TreePath)
	 * @param path
	 *            the <code>TreePath</code> to edit
	 */
	public void startEditingAtPath(final TreePath path) {
		getTree().startEditingAtPath(path);
	}

	/**
	 * @see javax.swing.JTree#stopEditing()
	 * @return true if editing was stopped, false otherwise
	 */
	public boolean stopEditing() {
		return getTree().stopEditing();
	}

	/**
	 * @see org.ralleRel.component.tree.Tree#toXML()
	 * @return a XML string
	 * @throws TransformerException
	 */
	public final String toXML() throws ParserConfigurationException,
			TransformerException {
		return getTree().toXML();
	}

	/**
	 * @see org.ralleRel.component.tree.Tree#toXML(java.io.File)
	 * @param file
	 *            a file
	 * @throws TransformerException
	 */
	public final void toXML(final File file) throws IOException,
			ParserConfigurationException, TransformerException {
		getTree().toXML(file);
	}

	/**
	 * @see javax.swing.JTree#treeDidChange()
	 */
	public void treeDidChange() {
		getTree().treeDidChange();
	}

}
