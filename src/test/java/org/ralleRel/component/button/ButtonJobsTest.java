/*
 * Tests of the button and check box components, run through the SwingTest helpers. Components are
 * built and read inside onEdt. A click that opens a chooser or dialog is queued with invokeLater;
 * the test then waits for that window with awaitWindow and completes it in another onEdt task. The
 * helpers choose and pickColor do that wait-and-complete for the file and color tests.
 */
package org.ralleRel.component.button;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.ralleRel.SwingTest.awaitWindow;
import static org.ralleRel.SwingTest.find;
import static org.ralleRel.SwingTest.onEdt;

import java.awt.Color;
import java.awt.Font;
import java.awt.MediaTracker;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.ralleRel.component.checkBox.TrueFalseCheckBox;
import org.ralleRel.component.checkBox.YesNoCheckBox;
import org.ralleRel.component.chooser.FileChooser;
import org.ralleRel.component.panel.TextAreaPanel;
import org.ralleRel.i18n.I18NComponent;

class ButtonJobsTest {

    @Test
    void actionButtonsShowBundleTooltipsAndLoadTheirIcons() throws Exception {
        // Gathers every value of the bundle for the default locale, so a tooltip passes if it
        // equals any message without tying each button to its own key.
        Set<String> messages = new HashSet<>();
        ResourceBundle bundle = ResourceBundle.getBundle("org.ralleRel.i18n.I18NComponent");
        bundle.keySet().forEach(key -> messages.add(bundle.getString(key)));
        // The two text-file buttons need a text component; this one field serves both.
        JTextField field = new JTextField();
        // The buttons are created on the event thread and the finished list is handed back to the
        // test thread.
        for (ActionButton button : onEdt(() -> List.of(new AddButton(), new CancelButton(), new ClearButton(),
                new CopyButton(), new CutButton(), new DeleteButton(), new EditButton(), new ExportButton(),
                new FindButton(), new NewButton(), new NewFolderButton(), new OKButton(), new OpenButton(),
                new PasteButton(), new PrintButton(), new RedoButton(), new RefreshButton(), new RemoveButton(),
                new SaveAsButton(), new SaveButton(), new SearchButton(), new UndoButton(),
                new OpenTextFileButton(field), new SaveTextFileButton(field), new GoToFirstButton(),
                new GoToLastButton(), new GoToNextButton(), new GoToPreviousButton()))) {
            String name = button.getClass().getSimpleName();
            // The go-to buttons carry no tooltip.
            assertTrue(name.startsWith("GoTo") || messages.contains(button.getToolTipText()), name);
            // COMPLETE is reported only once the icon's image data has loaded without error.
            assertEquals(MediaTracker.COMPLETE, ((ImageIcon) button.getIcon()).getImageLoadStatus(), name);
        }
    }

    @Test
    void pasteButtonSwapsItsIconAtTheSizesItsSiblingsDo() throws Exception {
        // The copy button is the sibling whose icon width the paste button must match at each
        // size.
        PasteButton paste = onEdt(PasteButton::new);
        CopyButton copy = onEdt(CopyButton::new);
        // Two sizes are tried, 30x20 and then 40x40, so the icon must change between them as well
        // as match.
        for (int[] size : new int[][] { { 30, 20 }, { 40, 40 } }) {
            // Both buttons are resized in the same event-thread task.
            onEdt(() -> {
                paste.setSize(size[0], size[1]);
                copy.setSize(size[0], size[1]);
                return null;
            });
            // The resize events are queued behind the sizes; this call runs after them.
            assertEquals((int) onEdt(() -> copy.getIcon().getIconWidth()), onEdt(() -> paste.getIcon().getIconWidth()));
        }
    }

    @Test
    void textFileButtonsLoadAndSaveThroughTheirChooser(@TempDir Path dir) throws Exception {
        // The text has no trailing newline, so the loaded text can be compared exactly.
        Path in = Files.writeString(dir.resolve("in.txt"), "first line\nsecond line");
        TextAreaPanel panel = onEdt(TextAreaPanel::new);
        // The file is read into a new document and the text written out on the event thread.
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        // Records, for each document replacement, whether it ran on the event thread.
        panel.getTextArea().addPropertyChangeListener("document", event -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
        choose(onEdt(() -> new OpenTextFileButton(panel.getTextArea())), in.toFile());
        // The load can finish after choose returns, so the text is polled up to 100 times at 50
        // ms, about five seconds.
        for (int tries = 0; tries < 100 && !onEdt(() -> panel.getTextArea().getText()).startsWith("first"); tries++) {
            Thread.sleep(50);
        }
        assertEquals("first line\nsecond line", onEdt(() -> panel.getTextArea().getText()));

        Path out = dir.resolve("out.txt");
        onEdt(() -> {
            panel.setText("saved text");
            return null;
        });
        // The subclass records the thread saveAction runs on, then does the real save.
        choose(onEdt(() -> new SaveTextFileButton(panel) {
            @Override
            protected void saveAction(File file) throws IOException {
                onEventThread.add(SwingUtilities.isEventDispatchThread());
                super.saveAction(file);
            }
        }), out.toFile());
        // Polls until the file exists and holds data, again for about five seconds.
        for (int tries = 0; tries < 100 && !(Files.exists(out) && Files.size(out) > 0); tries++) {
            Thread.sleep(50);
        }
        assertEquals("saved text", Files.readString(out));
        // Exactly two entries are expected: the document swap from the load and the saveAction
        // call, both on the event thread.
        assertEquals(List.of(true, true), onEventThread);
    }

    /** Clicks the button, then picks the file in the chooser it opens. */
    private static void choose(JButton button, File file) throws Exception {
        // The click is queued, not run through onEdt, because it opens a chooser; waiting on it
        // from the test thread would block until the chooser closed.
        SwingUtilities.invokeLater(button::doClick);
        // Waits for any showing window that holds a FileChooser, then digs the chooser out of it.
        FileChooser chooser = find(awaitWindow(window -> find(window, FileChooser.class) != null), FileChooser.class);
        onEdt(() -> {
            chooser.setSelectedFile(file);
            // approveSelection accepts the file as if the dialog's approve button were pressed.
            chooser.approveSelection();
            return null;
        });
    }

    @Test
    void colorButtonsPaintTheTextFieldWithTheChosenColor() throws Exception {
        JTextField field = onEdt(() -> new JTextField("text"));
        ForeColorButton fore = onEdt(() -> new ForeColorButton(field));
        BackColorButton back = onEdt(() -> new BackColorButton(field));
        pickColor(fore, Color.RED);
        pickColor(back, Color.YELLOW);
        assertEquals(Color.RED, onEdt(field::getForeground));
        // Each button also keeps the color it applied.
        assertEquals(Color.RED, onEdt(fore::getSelectedColor));
        assertEquals(Color.YELLOW, onEdt(field::getBackground));
        assertEquals(Color.YELLOW, onEdt(back::getSelectedColor));
    }

    /** Clicks the button, picks the color in the chooser it opens and confirms. */
    private static void pickColor(JButton button, Color color) throws Exception {
        SwingUtilities.invokeLater(button::doClick);
        // The window holding the JColorChooser is cast to JDialog to reach its root pane.
        JDialog dialog = (JDialog) awaitWindow(window -> find(window, JColorChooser.class) != null);
        onEdt(() -> {
            find(dialog, JColorChooser.class).setColor(color);
            // Pressing the root pane's default button confirms the choice; the assertions expect
            // the color applied after it.
            dialog.getRootPane().getDefaultButton().doClick();
            return null;
        });
    }

    @Test
    void boldAndItalicButtonsToggleTheirStyleAndKeepTheOther() throws Exception {
        JTextField field = onEdt(() -> new JTextField("text"));
        field.setFont(new Font(Font.DIALOG, Font.PLAIN, 14));
        BoldButton bold = onEdt(() -> new BoldButton(field));
        ItalicButton italic = onEdt(() -> new ItalicButton(field));
        // Bold, italic, bold, italic: each click flips its own style and keeps the other.
        AbstractButton[] clicks = { bold, italic, bold, italic };
        // Traced from PLAIN (0): bold gives 1, italic adds 2 for 3, bold removes 1 for 2, italic
        // removes 2 for 0.
        int[] styles = { Font.BOLD, Font.BOLD | Font.ITALIC, Font.ITALIC, Font.PLAIN };
        for (int step = 0; step < clicks.length; step++) {
            AbstractButton button = clicks[step];
            // Clicking and reading the style in one task gives the font as the action left it.
            assertEquals(styles[step], (int) onEdt(() -> {
                button.doClick();
                return field.getFont().getStyle();
            }));
        }
    }

    @Test
    void yesNoAndTrueFalseBoxesReadTheirSelectionFromTheStartAndAfterAClick() throws Exception {
        JCheckBox yesNo = onEdt(YesNoCheckBox::new);
        JCheckBox trueFalse = onEdt(TrueFalseCheckBox::new);
        // Unselected at the start, the boxes read no and false; one click each turns them to yes
        // and true.
        assertEquals(List.of(I18NComponent.no(), I18NComponent.falsee()), onEdt(() -> List.of(yesNo.getText(), trueFalse.getText())));
        assertEquals(List.of(I18NComponent.yes(), I18NComponent.truee()), onEdt(() -> {
            yesNo.doClick();
            trueFalse.doClick();
            return List.of(yesNo.getText(), trueFalse.getText());
        }));
    }
}
