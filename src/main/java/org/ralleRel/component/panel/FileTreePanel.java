/*
 * Shows a FileTree inside a scroll pane and forwards nearly every call to it. The tree is built
 * lazily by getFileTree from the root and filter flags given to the constructor, and the
 * constructor forces that build at once by making the tree the viewport view. After that, setRoot,
 * selection, XML export and import, and refresh all act on that same tree instance, so the panel
 * keeps no file state of its own beyond the construction values. createTreeNode is a separate
 * helper that turns a DOM node into Swing tree nodes, using the tree's own node-type labels.
 */
package org.ralleRel.component.panel;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.ralleRel.component.tree.FileTree;
import org.ralleRel.component.tree.FileTreeModel;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class FileTreePanel extends JScrollPane {

	private static final long serialVersionUID = -1785895724812972382L;
	
	/**
	 * Only read when the tree is first created; later setRoot calls change the tree's root, not
	 * this field, which is why getRoot asks the tree instead.
	 */
	private final File root;
	private final boolean showHideFiles;
	private final boolean showOnlyDirectories;
	/**
	 * Null until the first getFileTree call, which the constructor makes.
	 */
	private FileTree fileTree;

	public FileTreePanel() {
		this(false);
	}

	public FileTreePanel(boolean showHideFiles) {
		this(null, showHideFiles, false);
	}

	public FileTreePanel(boolean showHideFiles, boolean showOnlyDirectories) {
		this(null, showHideFiles, showOnlyDirectories);
	}

	public FileTreePanel(File root, boolean showHideFiles, boolean showOnlyDirectories) {
		super();
		this.root = root;
		this.showHideFiles = showHideFiles;
		this.showOnlyDirectories = showOnlyDirectories;
		// Must come after the three field assignments, because getFileTree builds the tree from
		// them.
		setViewportView(getFileTree());
	}

	/**
	 * Recursively mirrors a DOM node and its descendants. With showDetails, each label has the
	 * form "[type] --> name = value", so an element named book, whose DOM value is null, reads
	 * "[type] --> book = null". Without details, text nodes show their value and every other node
	 * shows its name.
	 */
	protected final DefaultMutableTreeNode createTreeNode(Node root, boolean showDetails){
		DefaultMutableTreeNode dmtNode = null;

		// Gets the element's type, name and value
		String type = getNodeType(root);
		String name = root.getNodeName();
		String value = root.getNodeValue();

		if(showDetails)
			dmtNode = new DefaultMutableTreeNode(new StringBuilder("[").append(type).append("] --> ").append(name).append(" = ").append(value).toString());
		else
			dmtNode = new DefaultMutableTreeNode(root.getNodeType() != Node.TEXT_NODE ? name : value);

		// Attributes become leaf children only in detail mode, and only when their trimmed value
		// is not empty.
		NamedNodeMap attribs = root.getAttributes();
		if (attribs != null && showDetails)
			for (int i = 0; i < attribs.getLength(); i++) {
				Node attNode = attribs.item(i);

				String attName = attNode.getNodeName().trim();
				String attValue = attNode.getNodeValue().trim();
				if(attValue != null && attValue.length() > 0)
					dmtNode.add(new DefaultMutableTreeNode(new StringBuilder("[Attribute] --> ").append(attName).append("=\"").append(attValue).append("\"").toString()));
			}

		// Adds the node's childs
		if (root.hasChildNodes()) {
			NodeList childNodes = root.getChildNodes();
			if (childNodes != null) {
				for (int k = 0; k < childNodes.getLength(); k++) {
					Node nd = childNodes.item(k);

					if(nd == null)
						continue;
					
					// Element children recurse here; an element's DOM value is null, so the value
					// check below never adds it a second time.
					if (nd.getNodeType() == Node.ELEMENT_NODE)
						dmtNode.add(createTreeNode(nd, showDetails));

					// Non-element children such as text are kept only if their trimmed value is
					// non-empty, which drops the whitespace-only text that sits between elements
					// in indented XML.
					String data = nd.getNodeValue();
					if (data != null) {
						data = data.trim();
						if(!data.equals("\n") && !data.equals("\r\n") && data.length() > 0)
							dmtNode.add(createTreeNode(nd, showDetails));
					}
				}
			}
		}
		return dmtNode;
	}

	public final void setRoot(File root){
		setRoot(root, false);
	}

	public final void setRoot(File root, boolean showHideFiles){
		setRoot(root, showHideFiles, false);
	}

	/**
	 * Repaints so the view reflects the tree after its root and filters change.
	 */
	public final void setRoot(File root, boolean showHideFiles, boolean showOnlyDirectories){
		getFileTree().setRoot(root, showHideFiles, showOnlyDirectories);
		repaint();
	}

	public final void fromXML(File file) throws IOException, ParserConfigurationException, SAXException{
		getFileTree().fromXML(file);
	}

	/**
	 * Lazily creates the tree with the construction-time root and flags; every other method
	 * reaches the tree through here.
	 */
	public FileTree getFileTree(){
		if (fileTree == null)
			fileTree = new FileTree(root, showHideFiles, showOnlyDirectories);
		return fileTree;
	}

	public int getIndex(){
		return getFileTree().getIndex();
	}

	public FileTreeModel getModel(){
		return getFileTree().getModel();
	}

	public final String getNodeType(Node node){
		return getFileTree().getNodeType(node);
	}

	public File getRoot(){
		return getFileTree().getRoot();
	}

	public File getSelectedFile(){
		return getFileTree().getSelectedFile();
	}

	public List<File> getSelectedFiles(){
		return getFileTree().getSelectedFiles();
	}

	public TreeSelectionModel getSelectionMode(){
		return getFileTree().getSelectionModel();
	}

	/**
	 * Reports false without creating the tree while fileTree is still null, as it is during the
	 * superclass constructor.
	 */
	@Override
	public boolean isEnabled(){
		return fileTree != null ? getFileTree().isEnabled() : false;
	}

	public final void refresh(){
		getFileTree().refresh();
	}

	/**
	 * Ignored while the tree does not yet exist; otherwise only the tree is enabled or disabled,
	 * not the scroll pane itself.
	 */
	@Override
	public void setEnabled(boolean enabled){
		if(fileTree != null)
			getFileTree().setEnabled(enabled);
	}

	/**
	 * Converts the file to a tree path through the tree itself, then selects that path.
	 */
	public void setSelectedFile(File file)	{
		getFileTree().setSelectionPath(getFileTree().fileToTreePath(file));
	}

	public void setSelectedFiles(List<File> files){
		getFileTree().setSelectionPaths(getFileTree().filesToTreePaths(files));
	}

	public void setSelectionMode(int mode){
		getFileTree().setSelectionMode(mode);
	}

	public void clearSelection(){
		getFileTree().clearSelection();
	}

	public final boolean showHideFiles(){
		return getFileTree().showHideFiles();
	}

	public final boolean showOnlyDirectories(){
		return getFileTree().showOnlyDirectories();
	}

	public final String toXML() throws ParserConfigurationException, TransformerException{
		return getFileTree().toXML();
	}

	public final void toXML(File file) throws IOException, ParserConfigurationException, TransformerException{
		getFileTree().toXML(file);
	}
	
	public List<Object> getAllLeaves(){
		return getFileTree().getAllLeaves();
	}
}
