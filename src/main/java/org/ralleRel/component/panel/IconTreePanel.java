/*
 * Shows an IconTree inside a scroll pane that fills the panel and forwards almost every public
 * tree operation to it through getTree(), so callers can treat the panel as the tree itself. The
 * tree is built in the constructor from the given root before the layout is assembled, because the
 * scroll pane wraps whatever getTree() returns at that moment. The required flag lives on the
 * tree, but the red frame and the required tool tip are applied to the panel. The tree's own
 * required border is switched off so the frame is drawn only once. XML loading and saving,
 * selection, expansion and editing calls pass straight through, and their exceptions reach the
 * caller unchanged.
 */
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
import org.ralleRel.component.tree.IconTree;
import org.ralleRel.component.tree.node.IconNode;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class IconTreePanel extends JPanel implements JXComponent {

	private static final long serialVersionUID = 2342243240095696409L;

	private JScrollPane scrollPane;
	
	private IconTree iconTree;
	
	/**
	 * Decides only whether setRequired draws the red frame; it is read at that moment, so changing
	 * it has no visible effect until setRequired runs again.
	 */
	private boolean requiredBorderEnabled = true;

	/**
	 * The tree must exist before initGUI, since getScrollPane builds its viewport from getTree()
	 * and would otherwise wrap nothing.
	 */
	public IconTreePanel(IconNode root) {
		iconTree = new IconTree(root);
		initGUI();
	}

	private void initGUI() {

		// Keeps the frame off the inner tree so that only the panel border set in setRequired
		// marks the field as required.
		getTree().setRequiredBorderEnabled(false);
		setLayout(new BorderLayout());
		// This is the first call to getScrollPane, so the scroll pane is created here and the tree
		// becomes its view.
		add(getScrollPane(), BorderLayout.CENTER);

	}

	public void addSelectionInterval(int index0, int index1) {
		getTree().addSelectionInterval(index0, index1);
	}

	public void addSelectionPath(TreePath path) {
		getTree().addSelectionPath(path);
	}

	public void addSelectionPaths(TreePath[] paths) {
		getTree().addSelectionPaths(paths);
	}

	public void addSelectionRow(int row) {
		getTree().addSelectionRow(row);
	}

	public void addSelectionRows(int[] rows) {
		getTree().addSelectionRows(rows);
	}

	public void addTreeExpansionListener(TreeExpansionListener tel) {
		getTree().addTreeExpansionListener(tel);
	}

	public void addTreeSelectionListener(TreeSelectionListener tsl) {
		getTree().addTreeSelectionListener(tsl);
	}

	public void addTreeWillExpandListener(TreeWillExpandListener tel) {
		getTree().addTreeWillExpandListener(tel);
	}

	public void cancelEditing() {
		getTree().cancelEditing();
	}

	public void clearSelection() {
		getTree().clearSelection();
	}

	public void collapsePath(TreePath path) {
		getTree().collapsePath(path);
	}

	public void collapseRow(int row) {
		getTree().collapseRow(row);
	}

	public String convertValueToText(Object value, boolean selected,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {
		return getTree().convertValueToText(value, selected, expanded, leaf, row, hasFocus);
	}

	public void expandPath(TreePath path) {
		getTree().expandPath(path);
	}

	public void expandRow(int row) {
		getTree().expandRow(row);
	}

	public void fireTreeCollapsed(TreePath path) {
		getTree().fireTreeCollapsed(path);
	}

	public void fireTreeExpanded(TreePath path) {
		getTree().fireTreeExpanded(path);
	}

	/**
	 * Any ExpandVetoException raised by a will-collapse listener on the tree passes through to the
	 * caller unchanged.
	 */
	public void fireTreeWillCollapse(TreePath path) throws ExpandVetoException {
		getTree().fireTreeWillCollapse(path);
	}

	public void fireTreeWillExpand(TreePath path) throws ExpandVetoException {
		getTree().fireTreeWillExpand(path);
	}

	/**
	 * Loading is done entirely by the tree; parse and I/O exceptions propagate as thrown.
	 */
	public final void fromXML(File file) throws IOException,
			ParserConfigurationException, SAXException {
		getTree().fromXML(file);
	}

	public final void fromXML(File xmlFile, boolean showDetails,
			boolean showType) throws IOException,
			ParserConfigurationException, SAXException {
		getTree().fromXML(xmlFile, showDetails, showType);
	}

	public TreePath getAnchorSelectionPath() {
		return getTree().getAnchorSelectionPath();
	}

	public TreeCellEditor getCellEditor() {
		return getTree().getCellEditor();
	}

	public TreeCellRenderer getCellRenderer() {
		return getTree().getCellRenderer();
	}

	public TreePath getClosestPathForLocation(int x, int y) {
		return getTree().getClosestPathForLocation(x, y);
	}

	public int getClosestRowForLocation(int x, int y) {
		return getTree().getClosestRowForLocation(x, y);
	}

	public boolean getDragEnabled() {
		return getTree().getDragEnabled();
	}

	public final JTree.DropLocation getDropLocation() {
		return getTree().getDropLocation();
	}

	public final DropMode getDropMode() {
		return getTree().getDropMode();
	}

	public TreePath getEditingPath() {
		return getTree().getEditingPath();
	}

	public Enumeration<TreePath> getExpandedDescendants(TreePath parent) {
		return getTree().getExpandedDescendants(parent);
	}

	public boolean getExpandsSelectedPaths() {
		return getTree().getExpandsSelectedPaths();
	}

	/**
	 * The index value is held by the tree, not by this panel.
	 */
	public int getIndex() {
		return getTree().getIndex();
	}

	public boolean getInvokesStopCellEditing() {
		return getTree().getInvokesStopCellEditing();
	}

	public Object getLastSelectedPathComponent() {
		return getTree().getLastSelectedPathComponent();
	}

	public TreePath getLeadSelectionPath() {
		return getTree().getLeadSelectionPath();
	}

	public int getLeadSelectionRow() {
		return getTree().getLeadSelectionRow();
	}

	public int getMaxSelectionRow() {
		return getTree().getMaxSelectionRow();
	}

	public int getMinSelectionRow() {
		return getTree().getMinSelectionRow();
	}

	public TreeModel getModel() {
		return getTree().getModel();
	}

	public TreePath getNextMatch(String prefix, int startingRow, Position.Bias bias) {
		return getTree().getNextMatch(prefix, startingRow, bias);
	}

	public final String getNodeType(Node node) {
		return getTree().getNodeType(node);
	}

	public Rectangle getPathBounds(TreePath path) {
		return getTree().getPathBounds(path);
	}

	public TreePath getPathForLocation(int x, int y) {
		return getTree().getPathForLocation(x, y);
	}

	public TreePath getPathForRow(int row) {
		return getTree().getPathForRow(row);
	}

	public Rectangle getRowBounds(int row) {
		return getTree().getRowBounds(row);
	}

	public int getRowCount() {
		return getTree().getRowCount();
	}

	public int getRowForLocation(int x, int y) {
		return getTree().getRowForLocation(x, y);
	}

	public int getRowForPath(TreePath path) {
		return getTree().getRowForPath(path);
	}

	public int getRowHeight() {
		return getTree().getRowHeight();
	}

	/**
	 * Lazily creates the scroll pane around the current tree, so later calls return the same
	 * instance even though iconTree is never reassigned here.
	 */
	public final JScrollPane getScrollPane() {
		if(scrollPane == null){
			scrollPane = new JScrollPane(getTree());
		}
		return scrollPane;
	}

	public boolean getScrollsOnExpand() {
		return getTree().getScrollsOnExpand();
	}

	public int getSelectionCount() {
		return getTree().getSelectionCount();
	}

	public TreeSelectionModel getSelectionModel() {
		return getTree().getSelectionModel();
	}

	public TreePath getSelectionPath() {
		return getTree().getSelectionPath();
	}

	public TreePath[] getSelectionPaths() {
		return getTree().getSelectionPaths();
	}

	public int[] getSelectionRows() {
		return getTree().getSelectionRows();
	}

	public boolean getShowsRootHandles() {
		return getTree().getShowsRootHandles();
	}

	public int getToggleClickCount() {
		return getTree().getToggleClickCount();
	}

	/**
	 * Overrides JComponent's per-event lookup, so hovering the panel yields whatever the tree
	 * returns for the same event rather than the text stored on the panel by setToolTipText in
	 * setRequired.
	 */
	public String getToolTipText(MouseEvent event) {
		return getTree().getToolTipText(event);
	}

	public final IconTree getTree() {
		return iconTree;
	}

	public TreeExpansionListener[] getTreeExpansionListeners() {
		return getTree().getTreeExpansionListeners();
	}

	public TreeSelectionListener[] getTreeSelectionListeners() {
		return getTree().getTreeSelectionListeners();
	}

	public TreeWillExpandListener[] getTreeWillExpandListeners() {
		return getTree().getTreeWillExpandListeners();
	}

	public int getVisibleRowCount() {
		return getTree().getVisibleRowCount();
	}

	public boolean hasBeenExpanded(TreePath path) {
		return getTree().hasBeenExpanded(path);
	}

	public boolean isAtributte() {
		return getTree().isAtributte();
	}

	public boolean isCollapsed(int row) {
		return getTree().isCollapsed(row);
	}

	public boolean isCollapsed(TreePath path) {
		return getTree().isCollapsed(path);
	}

	public boolean isEditable() {
		return getTree().isEditable();
	}

	public boolean isEditing() {
		return getTree().isEditing();
	}

	/**
	 * Reports only the tree's enabled state; the panel's own enabled flag inherited from
	 * JComponent is neither read nor changed here or in setEnabled.
	 */
	public boolean isEnabled() {
		return getTree().isEnabled();
	}

	public boolean isExpanded(int row) {
		return getTree().isExpanded(row);
	}

	public boolean isExpanded(TreePath path) {
		return getTree().isExpanded(path);
	}

	public boolean isFixedRowHeight() {
		return getTree().isFixedRowHeight();
	}

	public boolean isLargeModel() {
		return getTree().isLargeModel();
	}

	public boolean isPathEditable(TreePath path) {
		return getTree().isPathEditable(path);
	}

	public boolean isPathSelected(TreePath path) {
		return getTree().isPathSelected(path);
	}

	/**
	 * The required state is stored in the tree; this panel keeps no copy, so setRequired and this
	 * getter always agree with the tree.
	 */
	public boolean isRequired() {
		return getTree().isRequired();
	}

	public boolean isRequiredBorderEnabled() {
		return requiredBorderEnabled;
	}

	public boolean isRootVisible() {
		return getTree().isRootVisible();
	}

	public boolean isRowSelected(int row) {
		return getTree().isRowSelected(row);
	}

	public boolean isSelectionEmpty() {
		return getTree().isSelectionEmpty();
	}

	public boolean isVisible(TreePath path) {
		return getTree().isVisible(path);
	}

	public void makeVisible(TreePath path) {
		getTree().makeVisible(path);
	}

	public void removeSelectionInterval(int index0, int index1) {
		getTree().removeSelectionInterval(index0, index1);
	}

	public void removeSelectionPath(TreePath path) {
		getTree().removeSelectionPath(path);
	}

	public void removeSelectionPaths(TreePath[] paths) {
		getTree().removeSelectionPaths(paths);
	}

	public void removeSelectionRow(int row) {
		getTree().removeSelectionRow(row);
	}

	public void removeSelectionRows(int[] rows) {
		getTree().removeSelectionRows(rows);
	}

	public void removeTreeExpansionListener(TreeExpansionListener tel) {
		getTree().removeTreeExpansionListener(tel);
	}

	public void removeTreeSelectionListener(TreeSelectionListener tsl) {
		getTree().removeTreeSelectionListener(tsl);
	}

	public void removeTreeWillExpandListener(TreeWillExpandListener tel) {
		getTree().removeTreeWillExpandListener(tel);
	}

	public void scrollPathToVisible(TreePath path) {
		getTree().scrollPathToVisible(path);
	}

	public void scrollRowToVisible(int row) {
		getTree().scrollRowToVisible(row);
	}

	public void setAnchorSelectionPath(TreePath newPath) {
		getTree().setAnchorSelectionPath(newPath);
	}

	public void setAtributte(boolean atributte) {
		getTree().setAtributte(atributte);
	}

	public void setCellEditor(TreeCellEditor cellEditor) {
		getTree().setCellEditor(cellEditor);
	}

	public void setCellRenderer(TreeCellRenderer x) {
		getTree().setCellRenderer(x);
	}

	public void setDragEnabled(boolean b) {
		getTree().setDragEnabled(b);
	}

	public final void setDropMode(DropMode dropMode) {
		getTree().setDropMode(dropMode);
	}

	public void setEditable(boolean flag) {
		getTree().setEditable(flag);
	}

	public void setEnabled(boolean enabled) {
		getTree().setEnabled(enabled);
	}

	public void setExpandsSelectedPaths(boolean newValue) {
		getTree().setExpandsSelectedPaths(newValue);
	}

	public final void setIconsMap(Hashtable<String, Icon> iconsMap) {
		getTree().setIconsMap(iconsMap);
	}

	public void setIndex(int index) {
		getTree().setIndex(index);
	}

	public void setInvokesStopCellEditing(boolean newValue) {
		getTree().setInvokesStopCellEditing(newValue);
	}

	public void setLargeModel(boolean newValue) {
		getTree().setLargeModel(newValue);
	}

	public void setLeadSelectionPath(TreePath newPath) {
		getTree().setLeadSelectionPath(newPath);
	}

	public void setModel(TreeModel newModel) {
		getTree().setModel(newModel);
	}

	/**
	 * The name is set on both the panel and the tree, then setRequired is rerun with the current
	 * flag so the tool tip picks up the new name, e.g. a required panel renamed to a non-empty
	 * name switches from the requiredThis text to the requiredField text built from that name.
	 */
	public void setName(String name) {
		super.setName(name);
		getTree().setName(name);
		setRequired(isRequired());
	}

	/**
	 * Stores the flag on the tree first, then updates only the panel's border and tool tip.
	 */
	public void setRequired(boolean required) {
		getTree().setRequired(required);
		// When required and the border is disabled, the border is left as it was and only the tool
		// tip changes.
		if(required){
			if(isRequiredBorderEnabled()){
				setBorder(new LineBorder(Color.RED));
			}
			// A null or blank name falls back to the generic required message, since there is no
			// field name to show.
			if(Check.isNullOrAbsoluteEmpty(getName())){
				setToolTipText(I18NComponent.requiredThis());
			}else{
				setToolTipText(I18NComponent.requiredField(getName()));
			}
		}else{
			// Clearing the flag restores the look-and-feel panel border whether or not the red
			// border was ever drawn, and removes the tool tip.
			setBorder(UIManager.getBorder("Panel.border"));
			setToolTipText(null);
		}
	}

	/**
	 * Only stores the flag; call setRequired afterwards to apply it.
	 */
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
		this.requiredBorderEnabled = requiredBorderEnabled;
	}

	public void setRootVisible(boolean rootVisible) {
		getTree().setRootVisible(rootVisible);
	}

	public void setRowHeight(int rowHeight) {
		getTree().setRowHeight(rowHeight);
	}

	public void setScrollsOnExpand(boolean newValue) {
		getTree().setScrollsOnExpand(newValue);
	}

	public void setSelectionInterval(int index0, int index1) {
		getTree().setSelectionInterval(index0, index1);
	}

	public final void setSelectionMode(int mode) {
		getTree().setSelectionMode(mode);
	}

	public void setSelectionModel(TreeSelectionModel selectionModel) {
		getTree().setSelectionModel(selectionModel);
	}

	public void setSelectionPath(TreePath path) {
		getTree().setSelectionPath(path);
	}

	public void setSelectionPaths(TreePath[] paths) {
		getTree().setSelectionPaths(paths);
	}

	public void setSelectionRow(int row) {
		getTree().setSelectionRow(row);
	}

	public void setSelectionRows(int[] rows) {
		getTree().setSelectionRows(rows);
	}

	public void setShowsRootHandles(boolean newValue) {
		getTree().setShowsRootHandles(newValue);
	}

	public void setToggleClickCount(int clickCount) {
		getTree().setToggleClickCount(clickCount);
	}

	public void setVisibleRowCount(int newCount) {
		getTree().setVisibleRowCount(newCount);
	}

	public void startEditingAtPath(TreePath path) {
		getTree().startEditingAtPath(path);
	}

	public boolean stopEditing() {
		return getTree().stopEditing();
	}

	/**
	 * Serialization is done by the tree; the string and file variants differ only in where the
	 * result goes.
	 */
	public final String toXML() throws ParserConfigurationException,
			TransformerException {
		return getTree().toXML();
	}

	public final void toXML(File file) throws IOException,
			ParserConfigurationException, TransformerException {
		getTree().toXML(file);
	}

	/**
	 * Forwards the tree's change notification so it revalidates after its nodes were altered
	 * outside the model's events.
	 */
	public void treeDidChange() {
		getTree().treeDidChange();
	}

}
