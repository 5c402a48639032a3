/*
 * Exercises the tree components on the event thread: a file tree over a temporary folder, a tree
 * loaded from XML and saved back, a check-box tree and an icon tree. Most checks read either the
 * model, through the panels' leaf and selection getters, or the component the cell renderer hands
 * back for a node.
 */
package org.ralleRel.component.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.text.Position;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.ralleRel.SwingTest;
import org.ralleRel.component.panel.CheckedTreePanel;
import org.ralleRel.component.panel.FileTreePanel;
import org.ralleRel.component.panel.IconTreePanel;
import org.ralleRel.component.panel.TreePanel;
import org.ralleRel.component.tree.node.CheckNode;
import org.ralleRel.component.tree.node.IconNode;

class TreeJobsTest {

    /** What the tree's renderer draws for the node. */
    private static Object drawn(JTree tree, Object node) {
        // Renders the node as an unselected, collapsed, unfocused leaf on row 0; the tests cast
        // the returned component to the type they expect.
        return tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false, false, true, 0, false);
    }

    private static List<String> names(List<Object> files) {
        List<String> names = new ArrayList<>();
        for (Object file : files) {
            names.add(((File) file).getName());
        }
        // The sort makes the check independent of the order in which the folder lists its files.
        names.sort(null);
        return names;
    }

    @Test
    void browsesAFolderWithAndWithoutHiddenFilesAndRenamesAFile(@TempDir Path folder) throws Exception {
        Files.createFile(folder.resolve("a.txt"));
        Files.createFile(folder.resolve(".hidden"));
        SwingTest.onEdt(() -> {
            // With the second argument false the hidden file is left out; the setRoot call with
            // true brings it in.
            FileTreePanel panel = new FileTreePanel(folder.toFile(), false, false);
            assertEquals(Arrays.asList("a.txt"), names(panel.getAllLeaves()));
            panel.setRoot(folder.toFile(), true, false);
            assertEquals(Arrays.asList(".hidden", "a.txt"), names(panel.getAllLeaves()));

            FileTree tree = panel.getFileTree();
            tree.setEditable(true);
            // Expanding the root makes the file rows visible, and getNextMatch searches only the
            // shown rows, by prefix.
            tree.expandRow(0);
            TreePath file = tree.getNextMatch("a.txt", 0, Position.Bias.Forward);
            tree.startEditingAtPath(file);
            // While editing, the editor's text field sits inside the tree, so find reaches it.
            SwingTest.find(tree, JTextField.class).setText("b.txt");
            tree.stopEditing();
            assertEquals(Arrays.asList(".hidden", "b.txt"), names(panel.getAllLeaves()));
            return null;
        });
    }

    @Test
    void fileTreeHandsBackTheSelectedFileWhateverItsName(@TempDir Path folder) throws Exception {
        File odd = Files.createFile(folder.resolve("a, b [1].txt")).toFile();
        SwingTest.onEdt(() -> {
            FileTree tree = new FileTree(folder.toFile(), false, false);
            assertNull(tree.getSelectedFile());
            tree.expandRow(0);
            // Row 0 is the folder, so row 1 is its one file.
            tree.setSelectionRow(1);
            assertEquals(odd, tree.getSelectedFile());
            return null;
        });
    }

    @Test
    void loadsAnXmlFileAndSavesItBack(@TempDir Path folder) throws Exception {
        // Holds a declaration, attributes, nested text, a comment and an empty element, and each
        // of them must come back unchanged.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<root a=\"1\">\n  <item id=\"2\">text</item>\n  <!-- note -->\n  <empty/>\n</root>\n";
        Path in = Files.writeString(folder.resolve("in.xml"), xml);
        SwingTest.onEdt(() -> {
            TreePanel panel = new TreePanel(in.toFile());
            assertEquals("root", panel.getModel().getRoot().toString());
            panel.toXML(folder.resolve("out.xml").toFile());
            // Line separators are turned into newline characters before the comparison, so the
            // check holds whatever separator the platform writes.
            assertEquals(xml, Files.readString(folder.resolve("out.xml")).replace(System.lineSeparator(), "\n"));
            return null;
        });
    }

    @Test
    void tickingANodeTicksItsChildren() throws Exception {
        SwingTest.onEdt(() -> {
            CheckNode root = new CheckNode("root");
            CheckNode branch = new CheckNode("branch");
            CheckNode leaf = new CheckNode("leaf");
            root.add(branch);
            branch.add(leaf);
            CheckedTree tree = new CheckedTreePanel(root).getTree();
            // Row 1 is the branch, below the shown root, and the click goes just inside the row's
            // top-left corner.
            Rectangle row = tree.getRowBounds(1);
            // A lone MOUSE_CLICKED is dispatched straight to the tree, with no press or release
            // before it.
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, row.x + 2, row.y + 2, 1, false));
            assertTrue(branch.isSelected() && leaf.isSelected());
            // Ticking goes down only, so the parent stays unticked.
            assertFalse(root.isSelected());
            // The renderer hands back a JCheckBox that shows the node's state and its name.
            assertTrue(((JCheckBox) drawn(tree, leaf)).isSelected());
            assertEquals("leaf", ((JCheckBox) drawn(tree, leaf)).getText());
            return null;
        });
    }

    @Test
    void showsTheIconsOfItsNodes() throws Exception {
        SwingTest.onEdt(() -> {
            Icon own = new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB));
            Icon mapped = new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB));
            IconNode root = new IconNode("root", true, own);
            IconNode child = new IconNode("child");
            child.setIconName("folder");
            root.add(child);
            IconTreePanel panel = new IconTreePanel(root);
            Hashtable<String, Icon> icons = new Hashtable<>();
            icons.put("folder", mapped);
            // The map is set after the panel is built, yet the child still gets the mapped icon,
            // so the icon name is looked up at draw time.
            panel.setIconsMap(icons);
            // assertSame requires the very same icon objects, not merely equal ones.
            assertSame(own, ((JLabel) drawn(panel.getTree(), root)).getIcon());
            assertSame(mapped, ((JLabel) drawn(panel.getTree(), child)).getIcon());
            return null;
        });
    }
}
