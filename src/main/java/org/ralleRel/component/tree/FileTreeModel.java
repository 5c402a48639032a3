/*
 * Tree model that reads the file system on demand: each node is a File, and every request for
 * children lists the parent folder again (or the file-system roots for the system root node),
 * filters it with TreeFileFilter and sorts it. Because getChild, getChildCount and getIndexOfChild
 * all repeat that same listing and sort, one index names the same entry in each while the disk
 * does not change. Nothing is cached. Renaming a node through valueForPathChanged renames the file
 * on disk and then tells listeners the node changed.
 */
package org.ralleRel.component.tree;

import java.io.File;
import java.io.FileFilter;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.ralleRel.i18n.I18NSystem;
import org.jxUtils.collection.CollectionUtil;

public class FileTreeModel implements TreeModel {

    /**
     * Pseudo-root named by I18NSystem.computer(); it is recognised with equals, and its children
     * are File.listRoots() rather than a folder listing.
     */
    private static final File SYSTEM_ROOT = new File(I18NSystem.computer());
    /**
     * Listeners told by fireChanged; the only event this model sends is treeNodesChanged, after a
     * rename.
     */
    private final Vector<TreeModelListener> treeModelListeners;
    private File rootFile;
    private boolean showHideFiles;
    private boolean showOnlyDirectories;

    public FileTreeModel() {
        this(SYSTEM_ROOT, false);
    }

    public FileTreeModel(File rootFile, boolean showHideFiles) {
        this(rootFile, showHideFiles, false);
    }

    public FileTreeModel(File rootFile, boolean showHideFiles, boolean showOnlyDirectories) {
        this.treeModelListeners = new Vector<>();

        // A null root falls back to the system root, and a plain file is replaced by its parent
        // folder, for example "/home/u/a.txt" becomes "/home/u".
        this.rootFile = (rootFile == null ? SYSTEM_ROOT : (rootFile.isFile() ? rootFile.getParentFile() : rootFile));
        this.showHideFiles = showHideFiles;
        this.showOnlyDirectories = showOnlyDirectories;
    }

    private void fireChanged(TreePath parentPath, int[] index, Object[] children) {
        TreeModelEvent treeModelEvent = new TreeModelEvent(this, parentPath, index, children);

        Iterator<TreeModelListener> iterator = this.treeModelListeners.iterator();

        while (iterator.hasNext()) {
            TreeModelListener treeModelListener = iterator.next();
            treeModelListener.treeNodesChanged(treeModelEvent);
        }
    }

    @Override
    public void addTreeModelListener(TreeModelListener treeModelListener) {
        this.treeModelListeners.add(treeModelListener);
    }

    @Override
    public FileNode getChild(Object parent, int index) {
        File file = (File) parent;

        // Same listing, filter and sort as getChildCount and getIndexOfChild, so index points to
        // the entry the tree counted.
        File[] childs = (file.equals(SYSTEM_ROOT) ? File.listRoots() : file.listFiles(new TreeFileFilter()));

        CollectionUtil.sort(childs);

        file = (file.equals(SYSTEM_ROOT) ? childs[index] : file);

        // The node is built from the parent File and the child's name, so its path continues the
        // parent's path and its label comes from FileNode.toString.
        return new FileNode(file, childs[index]);
    }

    @Override
    public int getChildCount(Object parent) {
        File file = (File) parent;
        // Only the system root and directories are listed; a plain file or a path that does not
        // exist counts as having no children.
        if (file.equals(SYSTEM_ROOT) || file.isDirectory()) {
            File[] childs = file.equals(SYSTEM_ROOT) ? File.listRoots() : file.listFiles(new TreeFileFilter());

            CollectionUtil.sort(childs);

            // listFiles gives null when a folder cannot be read, and that is counted as zero
            // children.
            if (childs != null) {
                return childs.length;
            }
        }

        return 0;
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
        File directory = (File) parent;
        File file = (File) child;

        File[] childs = directory.equals(SYSTEM_ROOT) ? File.listRoots() : directory.listFiles(new TreeFileFilter());

        CollectionUtil.sort(childs);

        for (int i = 0; i < childs.length; i++) {
            // Children are matched by name alone; -1 means the name is not in the folder's current
            // filtered listing.
            if (file.getName().equals(childs[i].getName())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public File getRoot() {
        return this.rootFile;
    }

    @Override
    public boolean isLeaf(Object node) {
        // Only regular files are leaves; folders and paths that are not files are drawn as
        // expandable.
        return ((File) node).isFile();
    }

    @Override
    public void removeTreeModelListener(TreeModelListener treeModelListener) {
        this.treeModelListeners.remove(treeModelListener);
    }

    public boolean showHideFiles() {
        return this.showHideFiles;
    }

    public boolean showOnlyDirectories() {
        return this.showOnlyDirectories;
    }

    @Override
    public void valueForPathChanged(TreePath path, Object value) {
        // Expects value to be the new name as a String; the file is renamed within its own folder,
        // and the index sent to listeners is looked up in a fresh listing taken after the rename.
        File oldFile = (File) path.getLastPathComponent();
        String fileParentPath = oldFile.getParent();
        String newFileName = (String) value;
        File targetFile = new File(fileParentPath, newFileName);
        oldFile.renameTo(targetFile);
        File parent = new File(fileParentPath);
        fireChanged(path.getParentPath(), new int[]{getIndexOfChild(parent, targetFile)}, new File[]{targetFile});
    }

    /**
     * File returned by getChild; it differs from File only in toString, which gives the text the
     * tree shows.
     */
    private class FileNode extends File {

        private static final long serialVersionUID = -8539835373739167902L;

        public FileNode(File file) {
            super(file.getAbsolutePath());
        }

        public FileNode(File parent, File child) {
            super(parent, child.getName());
        }

        @Override
        public String toString() {
            // A file-system root such as "/" has an empty name, so its absolute path is shown
            // instead.
            return getName().trim().isEmpty() ? getAbsolutePath() : getName();
        }
    }

    private class TreeFileFilter implements FileFilter {

        @Override
        public boolean accept(File pathname) {
            // A hidden entry passes only when showHideFiles is on, and then a non-directory passes
            // only when showOnlyDirectories is off.
            if (!pathname.isHidden() || FileTreeModel.this.showHideFiles()) {
                if (!FileTreeModel.this.showOnlyDirectories() || pathname.isDirectory()) {
                    return true;
                }
            }

            return false;
        }
    }
}
