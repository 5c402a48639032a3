/*
 * Runs each interactive job of BeanTable and BeanTablePanel on Person, Address and Task beans:
 * column titles and visibility, percentage colors, icon row heights, sorting by header click,
 * editing each cell type, selection memory, adding and removing rows, editing a nested bean in a
 * dialog, and filtering. text reads a cell as its renderer shows it and names reads the first
 * column in view order; shownPanel and show put a component in a visible frame, and closeWindows
 * disposes every window after each test. Cell checks and edits run inside onEdt calls, while
 * clicks that open modal dialogs are posted with invokeLater so the test thread stays free to find
 * the dialog and drive it.
 */
package org.ralleRel.component.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.ralleRel.SwingTest.awaitWindow;
import static org.ralleRel.SwingTest.find;
import static org.ralleRel.SwingTest.onEdt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jxUtils.annotation.Field;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.ralleRel.component.button.ClearButton;
import org.ralleRel.component.checkBox.YesNoCheckBox;
import org.ralleRel.component.dialog.TableFilterDialog;
import org.ralleRel.component.panel.BeanTablePanel;
import org.ralleRel.component.table.BeanTableExportJobsTest.Item;
import org.ralleRel.component.table.cellEditor.BeanEditorPanel;
import org.ralleRel.component.table.cellRenderer.ButtonRenderer;
import org.ralleRel.component.text.DateField;
import org.ralleRel.component.text.NumericField;

/** Each job of a bean table, as a program runs it on a bean of its own. */
public class BeanTableJobsTest {

    /**
     * An enum column, edited with a combo box.
     */
    public enum Kind { CLIENT, SUPPLIER }

    /**
     * A nested bean shown as its street, from toString, and edited in a dialog of its own.
     */
    public static class Address {
        private String street;

        public Address() {
        }

        public Address(String street) {
            this.street = street;
        }

        public String getStreet() { return street; }

        public void setStreet(String street) { this.street = street; }

        @Override
        public String toString() { return street; }
    }

    /**
     * Field makes "Full name" the first column, shows the salary as "Pay" in money format and
     * hides the secret.
     */
    public static class Person {
        @Field(name = "Full name", index = 0)
        private String name;
        private int age;
        @Field(name = "Pay", money = true)
        private BigDecimal salary;
        private Date birth;
        private Boolean active;
        private Kind kind;
        private Address address;
        @Field(visible = false)
        private String secret;

        public Person() {
        }

        /**
         * Every value follows from the name and age: age 20 gives a salary of 2000, a birth 20
         * seconds after the base instant and the address "<name> street".
         */
        public Person(String name, int age) {
            this.name = name;
            this.age = age;
            salary = BigDecimal.valueOf(age * 100);
            birth = new Date(1_000_000_000_000L + age * 1000L);
            active = false;
            kind = Kind.CLIENT;
            address = new Address(name + " street");
            secret = name;
        }

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }

        public int getAge() { return age; }

        public void setAge(int age) { this.age = age; }

        public BigDecimal getSalary() { return salary; }

        public void setSalary(BigDecimal salary) { this.salary = salary; }

        public Date getBirth() { return birth; }

        public void setBirth(Date birth) { this.birth = birth; }

        public Boolean getActive() { return active; }

        public void setActive(Boolean active) { this.active = active; }

        public Kind getKind() { return kind; }

        public void setKind(Kind kind) { this.kind = kind; }

        public Address getAddress() { return address; }

        public void setAddress(Address address) { this.address = address; }

        public String getSecret() { return secret; }

        public void setSecret(String secret) { this.secret = secret; }

        @Override
        public String toString() { return name; }
    }

    /**
     * done is shown as a percentage; total is a BigInteger, for numbers beyond int.
     */
    public static class Task {
        @Field(indicatesPercentage = true)
        private Integer done;
        private BigInteger total;

        public Task() {
        }

        /**
         * Only done is set here; total stays null until edited.
         */
        public Task(int done) {
            this.done = done;
        }

        public Integer getDone() { return done; }

        public void setDone(Integer done) { this.done = done; }

        public BigInteger getTotal() { return total; }

        public void setTotal(BigInteger total) { this.total = total; }
    }

    /**
     * Ages count from 20 by list position, so three names get 20, 21 and 22.
     */
    static List<Person> people(String... names) {
        List<Person> people = new ArrayList<>();
        for (String name : names) {
            people.add(new Person(name, 20 + people.size()));
        }
        return people;
    }

    /** A panel of Carl, Ann and Bob shown in a frame, with the editors in place. */
    private static BeanTablePanel<Person> shownPanel() throws Exception {
        // The rows are not in name order, so the sorting test sees them change.
        BeanTablePanel<Person> panel = onEdt(() -> new BeanTablePanel<Person>(people("Carl", "Ann", "Bob")));
        show(panel);
        return panel;
    }

    private static void show(Component content) throws Exception {
        onEdt(() -> {
            JFrame frame = new JFrame();
            frame.add(content);
            frame.setSize(1000, 300);
            frame.setVisible(true);
            return null;
        });
        // An empty event-thread call waits for the events queued by showing the frame.
        onEdt(() -> null);
    }

    @AfterEach
    void closeWindows() throws Exception {
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
            return null;
        });
    }

    private static String text(JTable table, int row, int column) {
        // prepareRenderer gives the component as it would be painted: a BeanEditorPanel for a
        // nested bean, a JLabel for text, otherwise a button whose selection is the boolean.
        Component cell = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
        if (cell instanceof BeanEditorPanel) {
            return ((BeanEditorPanel) cell).getText();
        }
        return (cell instanceof JLabel) ? ((JLabel) cell).getText() : String.valueOf(((AbstractButton) cell).isSelected());
    }

    private static List<String> names(JTable table) {
        List<String> names = new ArrayList<>();
        // Rows are read in view order, so sorting and filtering show in the result.
        for (int row = 0; row < table.getRowCount(); row++) {
            names.add(text(table, row, 0));
        }
        return names;
    }

    @Test
    void showsOneColumnPerPropertyWithItsTitleOrderAndVisibility() throws Exception {
        BeanTablePanel<Person> panel = shownPanel();
        onEdt(() -> {
            BeanTable<Person> table = panel.getTable();
            List<String> titles = new ArrayList<>();
            for (int column = 0; column < table.getColumnCount(); column++) {
                titles.add(table.getColumnName(column));
            }
            // Titles come from Field names or the capitalized property names; the hidden Secret
            // column is still in the model.
            assertEquals(Arrays.asList("Full name", "Age", "Pay", "Birth", "Active", "Kind", "Address", "Secret"), titles);
            assertEquals(Arrays.asList("Carl", "20"), Arrays.asList(text(table, 0, 0), text(table, 0, 1)));
            // Age 20 times 100 gives 2000; the money text depends on the locale, so only the
            // digits are checked.
            assertTrue(text(table, 0, 2).contains("2000"), text(table, 0, 2));
            assertEquals(Arrays.asList("false", "CLIENT", "Carl street"), Arrays.asList(text(table, 0, 4), text(table, 0, 5), text(table, 0, 6)));
            // A hidden column is kept at zero maximum width rather than removed.
            assertEquals(0, table.getColumnModel().getColumn(7).getMaxWidth());
            return null;
        });
        // the nested bean column asks for no more paints once shown
        AtomicInteger paints = new AtomicInteger();
        onEdt(() -> {
            TableColumn address = panel.getTable().getColumnModel().getColumn(6);
            TableCellRenderer renderer = address.getCellRenderer();
            // Wraps the column's own renderer to count every call to it.
            address.setCellRenderer((table, value, selected, focus, row, column) -> {
                paints.incrementAndGet();
                return renderer.getTableCellRendererComponent(table, value, selected, focus, row, column);
            });
            return null;
        });
        // Waits for the first paints to settle, then counts the calls made in a further 300 ms
        // with nothing changing.
        Thread.sleep(300);
        paints.set(0);
        Thread.sleep(300);
        assertEquals(0, paints.get());
        onEdt(() -> {
            BeanTable<Person> table = panel.getTable();
            // the show/hide columns dialog of the header bar shows it again
            panel.setColumnVisible("Secret", true);
            // Shown again, the column gets a positive width.
            assertTrue(table.getColumnModel().getColumn(7).getPreferredWidth() > 0);
            return null;
        });
    }

    @Test
    void showsPercentagesInTheirLimitsColorAndButtonIconsAtTheirRowsHeight() throws Exception {
        // Two tasks, at 50 and 0 percent.
        BeanTable<Task> tasks = onEdt(() -> new BeanTable<Task>(Arrays.asList(new Task(50), new Task(0))));
        show(onEdt(() -> new JScrollPane(tasks)));
        onEdt(() -> {
            int done = tasks.getColumnIndex("Done");
            // Row 0 is rendered first, so row 1's color is checked right after the renderer served
            // another value.
            tasks.prepareRenderer(tasks.getCellRenderer(0, done), 0, done);
            assertEquals(Color.GREEN, tasks.prepareRenderer(tasks.getCellRenderer(1, done), 1, done).getForeground());
            return null;
        });
        // a wide and a tall icon in one column, a text row of its own height
        JTable icons = onEdt(() -> new JTable(new DefaultTableModel(new Object[][] {{new ImageIcon(new BufferedImage(90, 20, BufferedImage.TYPE_INT_RGB))},
            {new ImageIcon(new BufferedImage(20, 90, BufferedImage.TYPE_INT_RGB))}, {"text"}}, new Object[] {"Icon"})));
        AtomicInteger paints = new AtomicInteger();
        onEdt(() -> {
            // The text row gets a height set by hand, which the renderer must keep.
            icons.setRowHeight(2, 33);
            // The renderer used for every cell of the icon column.
            ButtonRenderer renderer = new ButtonRenderer("Icon");
            icons.getColumnModel().getColumn(0).setCellRenderer((table, value, selected, focus, row, column) -> {
                paints.incrementAndGet();
                return renderer.getTableCellRendererComponent(table, value, selected, focus, row, column);
            });
            return null;
        });
        show(onEdt(() -> new JScrollPane(icons)));
        Thread.sleep(300);
        paints.set(0);
        Thread.sleep(300);
        // No paints once settled; the wide and the tall icon rows are expected at 50 and 80, and
        // the text row keeps 33.
        assertEquals("0 [50, 80, 33]", paints.get() + " " + onEdt(() -> Arrays.asList(icons.getRowHeight(0), icons.getRowHeight(1), icons.getRowHeight(2))));
    }

    @Test
    void sortsByAClickOnAColumnHeader() throws Exception {
        BeanTablePanel<Person> panel = shownPanel();
        JTableHeader header = panel.getTableHeader();
        for (String expected : new String[] {"[Ann, Bob, Carl]", "[Carl, Bob, Ann]"}) {
            onEdt(() -> {
                Rectangle title = header.getHeaderRect(0);
                // A click on the first title cell; the first click sorts ascending, the second
                // descending.
                header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, title.x + 5, title.y + 5, 1, false, MouseEvent.BUTTON1));
                return null;
            });
            assertEquals(expected, onEdt(() -> names(panel.getTable()).toString()));
        }
    }

    /**
     * Starts editing row 0 of the column with that title, applies the change to the editor, then
     * stops editing if the editor has not already.
     */
    private static void edit(BeanTable<?> table, String column, Consumer<Component> change) {
        assertTrue(table.editCellAt(0, table.getColumnIndex(column)));
        change.accept(table.getEditorComponent());
        // the check box and the combo box stop editing themselves
        if (table.isEditing()) {
            assertTrue(table.getCellEditor().stopCellEditing());
        }
    }

    @Test
    void editsACellOfEachTypeWithTheEditorTheTablePicks() throws Exception {
        BeanTablePanel<Person> panel = shownPanel();
        Person carl = panel.getRows().get(0);
        Date birth = carl.getBirth();
        Date newBirth = new Date(1_100_000_000_000L);
        onEdt(() -> {
            BeanTable<Person> table = panel.getTable();
            edit(table, "Full name", field -> ((JTextField) field).setText("Carla"));
            edit(table, "Age", field -> ((NumericField) field).setText("31"));
            edit(table, "Pay", field -> ((NumericField) field).setText("2500"));
            // opened and closed unchanged, then changed
            edit(table, "Birth", field -> ((DateField) field).getText());
            assertEquals(birth, carl.getBirth());
            edit(table, "Birth", field -> ((DateField) field).setDate(newBirth));
            edit(table, "Active", box -> ((YesNoCheckBox) box).doClick());
            edit(table, "Kind", combo -> ((JComboBox<?>) combo).setSelectedItem(Kind.SUPPLIER));
            return null;
        });
        assertEquals(Arrays.asList("Carla", 31, new BigDecimal("2500"), newBirth, true, Kind.SUPPLIER),
                Arrays.asList(carl.getName(), carl.getAge(), carl.getSalary(), carl.getBirth(), carl.getActive(), carl.getKind()));

        // Timestamp and Calendar cells open in the hour and date editors
        Item item = BeanTableExportJobsTest.item("Hammer", 3, 12, 0, true, BeanTableExportJobsTest.Kind.TOOL, "Acme");
        // Item's time is 0, so its date and calendar start at the epoch.
        BeanTablePanel<Item> items = onEdt(() -> new BeanTablePanel<Item>(Arrays.asList(item)));
        show(items);
        // The milliseconds, .444, must survive the trip through the editor.
        Timestamp stamp = Timestamp.valueOf("1970-01-01 11:22:33.444");
        onEdt(() -> {
            edit(items.getTable(), "Stamp", field -> ((DateField) field).setDate(stamp));
            edit(items.getTable(), "Calendar", field -> ((DateField) field).setDate(newBirth));
            return null;
        });
        // The Timestamp cell and the Calendar cell both write their edited values back to the
        // bean.
        assertEquals(Arrays.asList(stamp, newBirth), Arrays.asList(item.getStamp(), item.getCalendar().getTime()));
    }

    @Test
    void editsABigWholeNumber() throws Exception {
        BeanTable<Task> tasks = onEdt(() -> new BeanTable<Task>(Arrays.asList(new Task(50))));
        show(onEdt(() -> new JScrollPane(tasks)));
        onEdt(() -> {
            // 3000000000 is above Integer.MAX_VALUE, 2147483647, so the editor must keep a
            // BigInteger.
            edit(tasks, "Total", field -> ((NumericField) field).setText("3000000000"));
            return null;
        });
        assertEquals(new BigInteger("3000000000"), tasks.getBean(0).getTotal());
    }

    @Test
    void remembersTheRowSelectedBeforeAndFindsAMovedColumnByName() throws Exception {
        BeanTablePanel<Person> panel = shownPanel();
        onEdt(() -> {
            // selected in code, one event each
            panel.setSelectedRow(0);
            panel.setSelectedRow(2);
            // After two selections, the last selected row is the earlier one, 0, not the current
            // 2.
            assertEquals(0, panel.getLastSelectedRow());
            // the user drags "Full name" to the third place; the show/hide columns dialog hides by name
            BeanTable<Person> table = panel.getTable();
            // Moving a column changes view indexes only; lookups by title must still find it.
            table.getColumnModel().moveColumn(0, 2);
            assertEquals("Carl", table.getValueAt(0, "Full name"));
            panel.setColumnVisible("Age", false);
            // Hiding Age gives it zero maximum width and leaves the other columns as they are.
            assertEquals(Arrays.asList(0, true), Arrays.asList(table.getColumn("Age").getMaxWidth(), table.getColumn("Pay").getMaxWidth() > 0));
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            panel.setCellRenderer("Full name", renderer);
            // A renderer set by title lands on the moved column.
            assertSame(renderer, table.getColumn("Full name").getCellRenderer());
            return null;
        });
    }

    @Test
    void addsInsertsAndRemovesRows() throws Exception {
        BeanTablePanel<Person> panel = shownPanel();
        Person dan = new Person("Dan", 50);
        Person eve = new Person("Eve", 60);
        onEdt(() -> {
            // The add button appends an empty bean, so the fourth row has a null name.
            panel.getHeaderBar().getBtnAdd().doClick();
            assertNull(panel.getRows().get(3).getName());
            // Dan goes after the last row, index 4, and Eve before index 1, which moves the others
            // down.
            panel.addRowAfter(panel.getLastRowIndex(), dan);
            panel.addRowBefore(1, eve);
            assertEquals("[Carl, Eve, Ann, Bob, null, Dan]", panel.getRows().toString());
            // select Ann, press Delete
            panel.setSelectedRow(2);
            BeanTable<Person> table = panel.getTable();
            // The Delete key on the table removes the selected row, index 2.
            KeyEvent delete = new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED);
            table.dispatchEvent(delete);
            assertEquals("[Carl, Eve, Bob, null, Dan]", panel.getRows().toString());
            // the remove button with no row selected removes none
            panel.setSelectedRow(0);
            // After clearing, no row is selected, so the remove button removes none.
            panel.clearSelection();
            panel.getHeaderBar().getBtnRemove().doClick();
            assertEquals(5, panel.getRowCount());
            // The footer shows rows in view over all rows.
            assertEquals("5/5", panel.getFooterBar().getLblRows().getText().trim());
            return null;
        });
    }

    @Test
    void opensANestedBeanInBeanEditor() throws Exception {
        // a bean table outside a BeanTablePanel, as in any scroll pane
        BeanTable<Person> table = onEdt(() -> new BeanTable<Person>(people("Carl")));
        show(onEdt(() -> new JScrollPane(table)));
        Address address = table.getBean(0).getAddress();
        // Editing the nested bean opens a modal dialog titled with the column name, so the edit is
        // posted and the dialog awaited.
        SwingUtilities.invokeLater(() -> table.editCellAt(0, table.getColumnIndex("Address")));
        Window dialog = awaitWindow(window -> (window instanceof java.awt.Dialog) && "Address".equals(((java.awt.Dialog) window).getTitle()));
        onEdt(() -> {
            BeanTablePanel<?> nested = find((Container) dialog, BeanTablePanel.class);
            // The nested panel holds the very Address instance of the row.
            assertEquals(Arrays.asList(address), nested.getRows());
            // Editing the nested panel's cell writes straight into that shared instance.
            nested.getTable().setValueAt("Elm street", 0, nested.getColumnIndex("Street"));
            dialog.dispose();
            return null;
        });
        // The change is seen on the row's own address after the dialog closes.
        assertEquals("Elm street", address.getStreet());
    }

    @Test
    void filtersRowsInChosenColumnsAndClearsTheFilter() throws Exception {
        BeanTablePanel<Person> panel = shownPanel();
        // The filter button opens a modal dialog, so the click is posted.
        SwingUtilities.invokeLater(() -> panel.getHeaderBar().getBtnFilter().doClick());
        TableFilterDialog<?> dialog = (TableFilterDialog<?>) awaitWindow(window -> window instanceof TableFilterDialog);
        onEdt(() -> {
            // Lower-case "ann" still finds the row named Ann, so the search ignores case.
            dialog.getTxtSearch().setText("ann");
            // Sets row 0, column 1 of the dialog's column table to true, choosing which columns
            // the search covers.
            dialog.getTblColumns().setValueAt(true, 0, 1);
            dialog.getBtnFilter().doClick();
            return null;
        });
        // The row header view is a table of its own, which must follow the filter.
        JTable lines = onEdt(() -> (JTable) panel.getScrollPane().getRowHeader().getView());
        // One row shown out of three, and the row header down to one row too.
        assertEquals("[Ann] 1/3 1", onEdt(() -> names(panel.getTable()) + " " + panel.getFooterBar().getLblRows().getText().trim() + " " + lines.getRowCount()));
        onEdt(() -> {
            find(panel.getHeaderBar(), ClearButton.class).doClick();
            return null;
        });
        // Lets the events queued by the clear button run before the counts are read.
        onEdt(() -> null);
        assertEquals("3/3 3", onEdt(() -> panel.getFooterBar().getLblRows().getText().trim() + " " + lines.getRowCount()));
    }
}
