/*
 * Checks the library's specialised combo boxes one family at a time: months, locales, fonts and
 * styles, printers, operators, images, files of a folder, items that can be disabled, check-box
 * items, and the required marking of the base ComboBox. Each test builds and queries its
 * components inside a single SwingTest.onEdt task, so all Swing access stays on the event thread.
 * Rendering is checked through shown, which asks a combo's renderer for the component it would
 * draw a value with in its pop-up list.
 */
package org.ralleRel.component.comboBox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import javax.print.PrintServiceLookup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.border.LineBorder;

import org.jxUtils.operator.IsNullOperator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.ralleRel.SwingTest;
import org.ralleRel.component.comboBox.cellRenderer.LocaleListRenderer;
import org.ralleRel.font.FontStyle;
import org.ralleRel.i18n.I18NComponent;

class ComboBoxJobsTest {

    /** The component the combo's renderer draws the value with, as its pop-up list shows it. */
    private static <T> Component shown(JComboBox<T> combo, T value) {
        // A new empty JList is passed as the list argument; index 0, unselected and unfocused,
        // asks for the plain look of the value.
        return combo.getRenderer().getListCellRendererComponent(new JList<T>(), value, 0, false, false);
    }

    @Test
    void picksAMonthALocaleAFontAndAStyle() throws Exception {
        SwingTest.onEdt(() -> {
            // A new month box starts on the current month, and setSelectedNext moves one month
            // ahead; the expected names come from a Calendar moved the same way in the default
            // locale, so in December the next name is January's.
            MonthComboBox months = new MonthComboBox();
            Calendar next = Calendar.getInstance();
            assertEquals(next.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()), months.getSelectedItem());
            months.setSelectedNext();
            next.add(Calendar.MONTH, 1);
            assertEquals(next.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()), months.getSelectedItem());

            // Regions such as IC (Canary Islands) have no three-letter code: sorted and shown by their two letters.
            LocaleComboBox locales = new LocaleComboBox(LocaleListRenderer.Type.ISO3_COUNTRY);
            Locale canary = Locale.forLanguageTag("es-IC");
            // containsItem confirms the locale list holds this region at all before its rendering
            // is checked.
            assertTrue(locales.containsItem(canary));
            assertEquals("IC", ((JLabel) shown(locales, canary)).getText());

            JLabel label = new JLabel("text");
            FontComboBox fonts = new FontComboBox(label);
            // Picks the last font in the list and checks it is applied to the label given to the
            // constructor.
            Font last = fonts.getItemAt(fonts.getItemCount() - 1);
            fonts.setSelected(last.getName());
            assertEquals(last.getName(), label.getFont().getName());
            // An unknown name leaves the label's font as it was, still the last font.
            fonts.setSelected("No such font");
            assertEquals(last.getName(), label.getFont().getName());

            FontStyleComboBox styles = new FontStyleComboBox();
            // getIndexByStyle maps the combined flags BOLD | ITALIC, which is 1 | 2 = 3, to the
            // position of BOLD_ITALIC.
            styles.setSelectedIndex(styles.getIndexByStyle(Font.BOLD | Font.ITALIC));
            assertEquals(FontStyle.BOLD_ITALIC, styles.getSelectedItem());
            // The renderer draws each style entry in its own style, so the drawn font's style
            // equals the flags.
            assertEquals(Font.BOLD | Font.ITALIC, shown(styles, FontStyle.BOLD_ITALIC).getFont().getStyle());
            return null;
        });
    }

    @Test
    void listsThePrintersOperatorsAndImages() throws Exception {
        SwingTest.onEdt(() -> {
            // No printer here: the list holds only the leading empty entry.
            PrinterComboBox printers = new PrinterComboBox();
            // Index 0 holds null, the empty first entry, so the printers found start at index 1.
            assertNull(printers.getItemAt(0));
            // Every print service found by an unfiltered lookup follows in the same order, so this
            // holds with or without printers.
            assertEquals(Arrays.asList(PrintServiceLookup.lookupPrintServices(null, null)), printers.getItems().subList(1, printers.getItemCount()));
            // Only required not to throw, also when the system has no default printer.
            printers.setSelectedDefault();

            OperatorComboBox operators = new OperatorComboBox();
            // Selection is by the text an operator shows; the selected item is then an
            // IsNullOperator object, not that text.
            operators.setSelectedByText(new IsNullOperator().toString());
            assertTrue(operators.getSelectedItem() instanceof IsNullOperator);

            ImageComboBox images = new ImageComboBox(new BufferedImage[] { new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB) });
            // The item at index 0 and the label's icon are the same object: the renderer draws the
            // item itself as the icon.
            assertSame(images.getItemAt(0), ((JLabel) shown(images, images.getItemAt(0))).getIcon());
            return null;
        });
    }

    @Test
    void picksAFileOfAFolderByItsName(@TempDir Path folder) throws Exception {
        // With both flags false the box is expected to list its null first entry and then only
        // a.txt, leaving the dot file out.
        Files.createFile(folder.resolve("a.txt"));
        Files.createFile(folder.resolve(".hidden"));
        SwingTest.onEdt(() -> {
            FileComboBox files = new FileComboBox(folder.toFile(), false, false);
            assertEquals(Arrays.asList(null, folder.resolve("a.txt").toFile()), files.getItems());
            // Selects by file name, not by File object.
            files.setSelected("a.txt");
            // The renderer shows the file's name, not its full path.
            assertEquals("a.txt", ((JLabel) shown(files, files.getSelectedItem())).getText());
            return null;
        });
    }

    @Test
    void aDisabledItemCannotBeChosen() throws Exception {
        SwingTest.onEdt(() -> {
            ComboItem disabled = new ComboItem("off");
            disabled.setEnabled(false);
            // Items are first, the disabled off, and last.
            ItemComboBox items = new ItemComboBox(new ComboItem[] { new ComboItem("first"), disabled, new ComboItem("last") });
            items.setSelectedIndex(2);
            // Picking the disabled index 1 is refused and the selection stays on index 2, so the
            // selected item is still last.
            items.setSelectedIndex(1);
            assertEquals("last", items.getSelectedItem().toString());
            // The renderer draws a disabled item disabled in the pop-up.
            assertFalse(shown(items, disabled).isEnabled());

            ItemComboBox empty = new ItemComboBox();
            // Adding the first item to an empty box selects it, as the standard JComboBox model
            // does.
            empty.addItem(new ComboItem("added"));
            assertEquals("added", empty.getSelectedItem().toString());
            return null;
        });
    }

    @Test
    void pickingACheckedItemTicksAndUnticksIt() throws Exception {
        SwingTest.onEdt(() -> {
            JCheckBox first = new JCheckBox("first");
            JCheckBox second = new JCheckBox("second");
            CheckedComboBox checks = new CheckedComboBox(new JCheckBox[] { first, second });
            // Picking a check-box item toggles it: index 1 ticks second, and picking index 1 again
            // unticks it.
            checks.setSelectedIndex(1);
            assertTrue(second.isSelected());
            assertTrue(((JCheckBox) shown(checks, second)).isSelected());
            checks.setSelectedIndex(1);
            assertFalse(second.isSelected() || first.isSelected());
            // The picked items come back as the combo's own item type, also when none is picked.
            JCheckBox[] picked = checks.getSelectedObjects();
            assertEquals(Arrays.asList(second), Arrays.asList(picked));
            checks.setSelectedIndex(-1);
            picked = checks.getSelectedObjects();
            // The result is an empty array, not null.
            assertEquals(0, picked.length);
            return null;
        });
    }

    @Test
    void aRequiredComboBoxShowsARedBorder() throws Exception {
        SwingTest.onEdt(() -> {
            ComboBox<String> combo = new ComboBox<String>(new String[] { "a" });
            // The name is what the required-field tooltip quotes.
            combo.setName("Kind");
            // Turning required on gives the box a red line border and the localized required-field
            // tooltip for its name.
            combo.setRequired(true);
            assertEquals(Color.RED, ((LineBorder) combo.getBorder()).getLineColor());
            assertEquals(I18NComponent.requiredField("Kind"), combo.getToolTipText());
            return null;
        });
    }
}
