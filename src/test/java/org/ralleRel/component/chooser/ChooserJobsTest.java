/*
 * Exercises the library's file choosers and the file chooser panel on real Swing dialogs. One test
 * checks each typed chooser's single filter against one sample file per kind. Another opens an
 * image chooser, paints its preview accessory and approves a file. The last clicks the panel's
 * open button in both directory modes. The dialog tests start the modal show call on the event
 * thread, then wait from the test thread for the dialog with awaitWindow and act on it back on the
 * event thread through choose, so the dialog must already be opening when choose runs.
 */
package org.ralleRel.component.chooser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.ralleRel.SwingTest.awaitWindow;
import static org.ralleRel.SwingTest.find;
import static org.ralleRel.SwingTest.onEdt;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicFileChooserUI;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.ralleRel.component.chooser.filePreview.FilePreview;
import org.ralleRel.component.panel.FileChooserPanel;
import org.ralleRel.component.panel.FileChooserPanel.ChooseMode;

class ChooserJobsTest {

    /**
     * JUnit gives each test a fresh directory; the filter test only builds File objects in it
     * without creating the files.
     */
    @TempDir
    File dir;

    /** Waits for the chooser dialog, selects the file in it and presses its approve button. */
    private static JFileChooser choose(File file) throws Exception {
        // Blocks the test thread until a JDialog shows, so callers must post the modal show call
        // with invokeLater before calling this.
        Window dialog = awaitWindow(window -> window instanceof JDialog);
        JFileChooser chooser = find((JDialog) dialog, JFileChooser.class);
        onEdt(() -> {
            chooser.setSelectedFile(file);
            ((BasicFileChooserUI) chooser.getUI()).getApproveSelectionAction().actionPerformed(null);
            return null;
        });
        return chooser;
    }

    @Test
    void eachChooserOffersOnlyTheFilterOfItsKind() {
        // The two arrays are paired by index: chooser i is expected to accept only files[i], e.g.
        // AudioFileChooser takes a.mp3 and rejects the other nine.
        JFileChooser[] choosers = { new AudioFileChooser(), new CompressFileChooser(), new DocumentFileChooser(),
                new DrawingFileChooser(), new ExecutableFileChooser(), new ImageFileChooser(),
                new PresentationFileChooser(), new SimpleTextFileChooser(), new SpreadsheetFileChooser(),
                new VideoFileChooser() };
        // f.PNG is in upper case, so the image filter must match the extension regardless of case.
        String[] files = { "a.mp3", "b.zip", "c.odt", "d.svg", "e.exe", "f.PNG", "g.odp", "h.txt", "i.ods", "j.mp4" };
        for (int i = 0; i < choosers.length; i++) {
            // Each chooser exposes exactly one choosable filter, so there is no accept-all entry
            // beside it.
            assertEquals(1, choosers[i].getChoosableFileFilters().length);
            for (int j = 0; j < files.length; j++) {
                // The one allowed cross-match: the document chooser also takes h.txt, so for i = 2
                // both j = 2 and j = 7 expect true.
                boolean textAsDocument = choosers[i] instanceof DocumentFileChooser && files[j].endsWith(".txt");
                assertEquals(i == j || textAsDocument, choosers[i].accept(new File(dir, files[j])), choosers[i].getClass() + " " + files[j]);
            }
        }
    }

    @Test
    void imageChooserPreviewsAndReturnsTheImage() throws Exception {
        File image = new File(dir, "red.png");
        BufferedImage red = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = red.getGraphics();
        graphics.setColor(Color.RED);
        graphics.fillRect(0, 0, 300, 200);
        ImageIO.write(red, "png", image);
        ImageFileChooser chooser = new ImageFileChooser(dir, true);
        // Starts at a value other than APPROVE_OPTION, so the last assertions pass only if the
        // show call returned and stored its code.
        AtomicInteger result = new AtomicInteger(-9);
        // showOpenDialog blocks until the dialog closes, so it runs on the event thread while the
        // test thread drives the dialog.
        SwingUtilities.invokeLater(() -> result.set(chooser.showOpenDialog(null)));
        Window dialog = awaitWindow(window -> window instanceof JDialog);
        FilePreview preview = (FilePreview) chooser.getAccessory();
        BufferedImage shot = onEdt(() -> {
            chooser.setSelectedFile(image);
            // Painting into an offscreen image of the preview's size lets the test read pixels
            // without a screen capture; the preview must already show the new selection when paint
            // runs in this same task.
            BufferedImage painted = new BufferedImage(preview.getWidth(), preview.getHeight(), BufferedImage.TYPE_INT_ARGB);
            preview.paint(painted.getGraphics());
            return painted;
        });
        // The 300x200 source is filled with red, so the centre pixel of the painted preview is red
        // when the image is drawn over the middle.
        assertEquals(Color.RED.getRGB(), shot.getRGB(shot.getWidth() / 2, shot.getHeight() / 2));
        choose(image);
        // choose returns after the approve action has run on the event thread, so the dialog must
        // be hidden by then.
        assertFalse(onEdt(dialog::isShowing));
        assertEquals(JFileChooser.APPROVE_OPTION, result.get());
        assertEquals(image, chooser.getSelectedFile());
    }

    @Test
    void fileChooserPanelTakesADirectoryInItsDirectoryModes() throws Exception {
        File sub = new File(dir, "sub");
        sub.mkdir();
        // Both modes that allow directories must hand back the chosen directory.
        for (ChooseMode mode : new ChooseMode[] { ChooseMode.ONLY_DIRECTORY, ChooseMode.DIRECTORY_AND_FILE }) {
            FileChooserPanel panel = new FileChooserPanel(mode);
            panel.setFile(dir);
            // doClick opens the modal chooser, so it is posted to the event thread; choose then
            // finds that dialog from the test thread.
            SwingUtilities.invokeLater(panel.getBtnOpen()::doClick);
            choose(sub);
            // The mode name labels a failure, so it shows which of the two modes went wrong.
            assertEquals(sub, onEdt(panel::getFile), mode.name());
            // The text field shows the absolute path of the chosen directory.
            assertEquals(sub.getAbsolutePath(), panel.getTxtFile().getText());
        }
    }
}
