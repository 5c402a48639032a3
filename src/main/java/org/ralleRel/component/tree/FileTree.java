/*
 * Swing tree that browses the file system through a FileTreeModel, where every node is a File. The
 * constructors and setRoot each build a fresh model from a root folder and two flags, show hidden
 * files and show only directories. refresh rebuilds the model from the current model's own root
 * and flags, so the disk is read again. Selection paths are turned back into Files by taking the
 * last node of each path.
 */
package org.ralleRel.component.tree;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * <p>
 *
 * <code>FileTree</code> é um componente feito para ser utilizado como
 * explorador de arquivos.
 *
 */
public class FileTree extends Tree {

    private static final long serialVersionUID = -4627790206560550101L;

    public FileTree() {
        this(false);
    }

    public FileTree(boolean showHideFiles) {
        // A null root is handed to the model, which then starts at its system root node.
        this(null, showHideFiles, false);
    }

    public FileTree(boolean showHideFiles, boolean showOnlyDirectories) {
        this(null, showHideFiles, showOnlyDirectories);
    }

    public FileTree(File root, boolean showHideFiles, boolean showOnlyDirectories) {
        super(new FileTreeModel(root, showHideFiles, showOnlyDirectories));
    }
    
    public final void setRoot(File root) {
        setRoot(root, false);
    }
    
    public final void setRoot(File root, boolean showHideFiles) {
        setRoot(root, showHideFiles, false);
    }
    
    public final void setRoot(File root, boolean showHideFiles, boolean showOnlyDirectories) {
        setModel(new FileTreeModel(root, showHideFiles, showOnlyDirectories));
        this.repaint();
    }

    public TreePath[] filesToTreePaths(List<File> files) {
        TreePath[] treePaths = new TreePath[files.size()];
        int index = 0;
        for (File file : files) {
            treePaths[index++] = fileToTreePath(file);
        }

        return treePaths;
    }

    public TreePath fileToTreePath(File file) {
        return new TreePath(file);
    }
    
    @Override
    public FileTreeModel getModel() {
        // getRoot, refresh and both flag getters rely on this cast, so a model of another type set
        // on this tree makes them throw ClassCastException.
        return (FileTreeModel) super.getModel();
    }

    public File getRoot() {
        return getModel().getRoot();
    }

    /**
     * Null when nothing is selected.
     */
    public File getSelectedFile() {
        return getSelectionPath() == null ? null : treePathToFile(getSelectionPath());
    }
    
    public List<File> getSelectedFiles() {
        List<File> selectedFiles = new ArrayList<>();
        // getSelectionPaths returns null when nothing is selected, so the result is then an empty
        // list, never null.
        if (getSelectionPaths() != null) {
            for (TreePath treePath : getSelectionPaths()) {
                selectedFiles.add(treePathToFile(treePath));
            }
            
            return selectedFiles;
        }
        
        return selectedFiles;
    }

    public final void refresh() {
        // Built from the current model's root and flags, so the same folder is listed again from
        // disk with the same filters.
        this.setModel(new FileTreeModel(getRoot(), showHideFiles(), showOnlyDirectories()));
    }
    
    public final boolean showHideFiles() {
        return this.getModel().showHideFiles();
    }
    
    public final boolean showOnlyDirectories() {
        return this.getModel().showOnlyDirectories();
    }
    
    /**
     * Each node of the model is a File built on its parent's, so the last node of the path holds
     * the whole path, whatever its names contain.
     */
    public File treePathToFile(TreePath treePath) {
        return new File(((File) treePath.getLastPathComponent()).getPath());
    }
}
