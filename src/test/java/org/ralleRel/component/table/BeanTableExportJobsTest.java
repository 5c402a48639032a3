/*
 * Round-trips a shown two-row bean table through CSV, JSON, XML and XLS, writes HTML and PNG,
 * drives the export dialog and the print button through their option panes and chooser, and checks
 * the error paths of CSV and XML reading. The fixture beans and the item and order builders feed
 * every test; Item.toString gives the one-line form that each read-back is compared against.
 * answer and SwingTest.awaitWindow search every open window, so closeWindows disposes all of them
 * after each test to keep a leftover pane from answering for the next one. Swing work runs inside
 * SwingTest.onEdt, while clicks that open modal panes are posted with invokeLater so the test
 * thread stays free to answer them.
 */
package org.ralleRel.component.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.activation.UnsupportedDataTypeException;
import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.thoughtworks.xstream.security.ForbiddenClassException;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.jxUtils.annotation.Field;
import org.jxUtils.enumeration.CSVSeparator;
import org.jxUtils.exception.InvalidValueException;
import org.jxUtils.system.PrintUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.ralleRel.BeanUtil;
import org.ralleRel.SwingTest;
import org.ralleRel.component.button.ExportButton;
import org.ralleRel.component.chooser.DirectoryChooser;
import org.ralleRel.component.dialog.TableExportDialog;
import org.ralleRel.component.panel.BeanTablePanel;

/** Export, import and print of a bean table, as a program runs them. */
class BeanTableExportJobsTest {

    /**
     * An enum column, written and read back by name.
     */
    public enum Kind { TOOL, FOOD }

    /**
     * A nested bean; Item hides its column, so only JSON and XML carry it.
     */
    public static class Maker {
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    /**
     * Holds one property of each value type the table handles; Field puts "Product" first, formats
     * the price as money, masks the date and hides the nested bean.
     */
    public static class Item {
        @Field(name = "Product", index = 0)
        private String name;
        private int qty;
        @Field(money = true)
        private BigDecimal price;
        @Field(mask = "####-##-## ##:##:##")
        private Date when;
        private Boolean active;
        private Kind kind;
        private Timestamp stamp;
        private Calendar calendar;
        private java.sql.Date day;
        private Time hour;
        private URL site;
        private BigInteger serial;
        @Field(visible = false)
        private Maker maker;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getQty() { return qty; }
        public void setQty(int qty) { this.qty = qty; }
        public BigDecimal getPrice() { return price; }
        public void setPrice(BigDecimal price) { this.price = price; }
        public Date getWhen() { return when; }
        public void setWhen(Date when) { this.when = when; }
        public Boolean getActive() { return active; }
        public void setActive(Boolean active) { this.active = active; }
        public Kind getKind() { return kind; }
        public void setKind(Kind kind) { this.kind = kind; }
        public Timestamp getStamp() { return stamp; }
        public void setStamp(Timestamp stamp) { this.stamp = stamp; }
        public Calendar getCalendar() { return calendar; }
        public void setCalendar(Calendar calendar) { this.calendar = calendar; }
        public java.sql.Date getDay() { return day; }
        public void setDay(java.sql.Date day) { this.day = day; }
        public Time getHour() { return hour; }
        public void setHour(Time hour) { this.hour = hour; }
        public URL getSite() { return site; }
        public void setSite(URL site) { this.site = site; }
        public BigInteger getSerial() { return serial; }
        public void setSerial(BigInteger serial) { this.serial = serial; }
        public Maker getMaker() { return maker; }
        public void setMaker(Maker maker) { this.maker = maker; }

        /** The row's values: what a read must give back. */
        @Override
        public String toString() {
            // The price loses trailing zeros so 12 and 12.00 compare equal after a read; dates are
            // compared as milliseconds. Price, when and calendar must be non-null here.
            return name + "|" + qty + "|" + price.stripTrailingZeros().toPlainString() + "|" + when.getTime() + "|" + active + "|" + kind
                    + "|" + stamp + "|" + calendar.getTimeInMillis() + "|" + day + "|" + hour + "|" + site + "|" + serial + "|" + (maker == null ? null : maker.name);
        }
    }

    /**
     * Each order's items become a sheet of their own in XLS.
     */
    public static class Order {
        private String name;
        private List<Item> items;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<Item> getItems() { return items; }
        public void setItems(List<Item> items) { this.items = items; }
    }

    /**
     * A single icon property, for the HTML image export.
     */
    public static class Picture {
        private ImageIcon icon;

        public ImageIcon getIcon() { return icon; }
        public void setIcon(ImageIcon icon) { this.icon = icon; }
    }

    /**
     * List.of gives a fixed list; order("C") has no items at all.
     */
    static Order order(String name, Item... items) {
        Order order = new Order();
        order.setName(name);
        order.setItems(List.of(items));
        return order;
    }

    /**
     * The date column and the calendar column share the same milliseconds, and the maker name goes
     * into the nested bean.
     */
    static Item item(String name, int qty, int price, long when, boolean active, Kind kind, String maker) throws Exception {
        Item item = new Item();
        item.setName(name);
        item.setQty(qty);
        item.setPrice(BigDecimal.valueOf(price));
        item.setWhen(new Date(when));
        item.setActive(active);
        item.setKind(kind);
        // a Timestamp column shows the time of day; JSON keeps whole seconds
        item.setStamp(Timestamp.valueOf("1970-01-01 10:20:30"));
        item.setCalendar(Calendar.getInstance());
        item.getCalendar().setTimeInMillis(when);
        // Fixed SQL date and time values, so their text and their read-back match in any time
        // zone.
        item.setDay(java.sql.Date.valueOf("2024-03-05"));
        item.setHour(Time.valueOf("21:10:05"));
        item.setSite(new URL("https://example.com/" + name));
        item.setSerial(new BigInteger("12345678901234567890")); // beyond int and long
        item.setMaker(new Maker());
        item.getMaker().setName(maker);
        return item;
    }

    /** A shown panel with two rows (whole prices and seconds: what every locale's text keeps; a name with the CSV separator, a quote and markup). */
    private static BeanTablePanel<Item> panel() throws Exception {
        return SwingTest.onEdt(() -> {
            BeanTablePanel<Item> panel = new BeanTablePanel<>(Item.class);
            // setRows gets a mutable ArrayList rather than the fixed List.of. The second name
            // holds the CSV separator, a double quote and markup, to test quoting and escaping.
            panel.setRows(new ArrayList<>(List.of(item("Hammer", 3, 12, 1700000000000L, true, Kind.TOOL, "Acme"),
                    item("Bread; <b>5\" loaf</b>", 10, 3, 1710000000000L, false, Kind.FOOD, "Baker"))));
            JFrame frame = new JFrame();
            frame.add(panel);
            frame.setSize(800, 300);
            // The frame is shown so the table has a real size, which the PNG width check relies
            // on.
            frame.setVisible(true);
            return panel;
        });
    }

    private static String rows(BeanTablePanel<Item> panel) {
        // One toString per row joined by newlines, the same form on both sides of each comparison.
        return panel.getRows().stream().map(String::valueOf).collect(Collectors.joining("\n"));
    }

    /** Answers the next option pane (confirm, input or message) and returns its message. */
    private static Object answer(int option, String input) throws Exception {
        // Waits for any window holding a JOptionPane, then works on the pane inside it.
        Window window = SwingTest.awaitWindow(w -> SwingTest.find(w, JOptionPane.class) != null);
        JOptionPane pane = SwingTest.find(window, JOptionPane.class);
        return SwingTest.onEdt(() -> {
            if (input != null) {
                // Only input panes get an input value; confirm and message panes pass null.
                pane.setInputValue(input);
            }
            // Setting the value closes the pane as if the option had been chosen.
            pane.setValue(option);
            return pane.getMessage();
        });
    }

    @AfterEach
    void closeWindows() throws Exception {
        SwingTest.onEdt(() -> {
            // Disposes every window, including option panes and frames, so the next test's window
            // search starts clean.
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
            return null;
        });
    }

    @Test
    void csvJsonXmlAndXlsReadBackTheRowsTheTableWrote(@TempDir Path dir) throws Exception {
        BeanTablePanel<Item> panel = panel();
        String all = rows(panel);
        // CSV and XLS hold the visible columns: the hidden nested bean stays empty
        String visible = all.replace("Acme", "null").replace("Baker", "null");
        File csv = dir.resolve("items.csv").toFile(), json = dir.resolve("items.json").toFile();
        File xml = dir.resolve("items.xml").toFile(), xls = dir.resolve("items.xls").toFile();
        // One table is reused for every read; each read must replace its rows, since each expected
        // string holds the two rows once.
        List<String> read = SwingTest.onEdt(() -> {
            List<String> back = new ArrayList<>();
            BeanTablePanel<Item> table = new BeanTablePanel<>(Item.class);
            // First the in-memory CSV form, then the file form, both with the semicolon separator.
            table.fromCSV(panel.toCSV(), CSVSeparator.SEMI_COLON);
            back.add(rows(table));
            panel.toCSV(csv, CSVSeparator.SEMI_COLON);
            table.fromCSV(csv, CSVSeparator.SEMI_COLON);
            back.add(rows(table));
            panel.toJSON(json);
            table.fromJSON(json);
            back.add(rows(table));
            panel.toXML(xml);
            table.fromXML(xml);
            back.add(rows(table));
            // toXLS and fromXLS can throw a Throwable, so it is wrapped in an Exception that
            // onEdt's callable may rethrow.
            try {
                panel.toXLS(xls);
                BeanUtil.fromXLS(table.getTable(), xls);
            } catch (Throwable throwable) {
                throw new Exception(throwable);
            }
            back.add(rows(table));
            return back;
        });
        // In order: CSV text, CSV file, JSON, XML, XLS. JSON and XML keep the nested bean, the
        // others do not.
        assertEquals(List.of(visible, visible, all, all, visible), read);
        // an empty table writes the header alone
        File empty = dir.resolve("empty.csv").toFile();
        SwingTest.onEdt(() -> {
            new BeanTablePanel<Item>(Item.class).toCSV(empty, CSVSeparator.SEMI_COLON);
            return null;
        });
        // The header line starts with the quoted "Product" title and the separator, even with no
        // rows.
        assertTrue(Files.readString(empty.toPath()).startsWith("\"Product\";"));
    }

    @Test
    void htmlAndPngShowTheVisibleColumns(@TempDir Path dir) throws Exception {
        BeanTablePanel<Item> panel = panel();
        File html = dir.resolve("items.html").toFile(), png = dir.resolve("items.png").toFile();
        int width = SwingTest.onEdt(() -> {
            panel.toHTML(html);
            panel.toPNG(png);
            // The header width is read on the event thread, right after the PNG is written from
            // the same layout.
            return panel.getTable().getTableHeader().getWidth();
        });
        String text = Files.readString(html.toPath());
        // The title is a bold cell, a value a plain cell, and the hidden maker column is absent.
        assertTrue(text.contains("<td><b>Product</b></td>") && text.contains("<td>Hammer</td>") && !text.contains("Maker"), text);
        // Markup and the quote are escaped as HTML entities, while the semicolon stays as it is.
        assertTrue(text.contains("<td>Bread; &lt;b&gt;5&quot; loaf&lt;/b&gt;</td>"), text);
        assertEquals(width, ImageIO.read(png).getWidth());
    }

    @Test
    void theExportDialogWritesEachFormatToTheChosenDirectory(@TempDir Path dir) throws Exception {
        BeanTablePanel<Item> panel = panel();
        Window last = null;
        // A new export dialog for each format, each writing its own file into the same directory.
        for (String format : List.of("CSV", "HTML", "JSON", "PNG", "XLS", "XML")) {
            SwingUtilities.invokeLater(() -> new TableExportDialog(null, panel));
            // Window.getWindows can still list the previous, disposed dialog, so the search skips
            // it and waits for the new one.
            Window previous = last;
            Window dialog = last = SwingTest.awaitWindow(w -> w instanceof TableExportDialog && w != previous);
            // Posted with invokeLater because the click opens modal panes; waiting for it on the
            // event thread would block until they close, and only the test thread can answer them.
            SwingUtilities.invokeLater(() -> {
                SwingTest.find(dialog, JComboBox.class).setSelectedItem(format);
                SwingTest.find(dialog, ExportButton.class).doClick();
            });
            answer(JOptionPane.NO_OPTION, null); // no title of its own
            answer(JOptionPane.OK_OPTION, "items"); // the file name
            // After the file name, a directory chooser opens; approving it closes the chooser and
            // starts the export.
            Window chooser = SwingTest.awaitWindow(w -> SwingTest.find(w, DirectoryChooser.class) != null);
            SwingTest.onEdt(() -> {
                DirectoryChooser directoryChooser = SwingTest.find(chooser, DirectoryChooser.class);
                directoryChooser.setSelectedFile(dir.toFile());
                directoryChooser.approveSelection();
                return null;
            });
            answer(JOptionPane.NO_OPTION, null); // don't open the file
            // The file name is the answered "items" plus the format in lower case, and the file
            // must hold content.
            assertTrue(dir.resolve("items." + format.toLowerCase()).toFile().length() > 0, format);
        }
    }

    @Test
    void printReachesThePrintServicesAndShowsThatThereIsNone() throws Exception {
        // Runs only where no print service is installed, the case whose message the test checks.
        assumeTrue(PrintUtil.getPrintServices().length == 0, "a printer is installed");
        BeanTablePanel<Item> panel = panel();
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // An exception thrown by the posted click on the event thread goes to the default handler,
        // so it is captured here and checked after the restore.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> thrown.set(throwable));
        try {
            // The click opens modal panes, so it is posted rather than waited for.
            SwingUtilities.invokeLater(() -> panel.getHeaderBar().getBtnPrint().doClick());
            answer(JOptionPane.NO_OPTION, null); // no title of its own
            // The second pane is the message that no print service exists.
            assertTrue(String.valueOf(answer(JOptionPane.OK_OPTION, null)).contains("print service"));
            // An empty event-thread call lets the queued click finish, so any exception is
            // recorded before the handler is restored.
            SwingTest.onEdt(() -> null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull(thrown.get());
    }

    @Test
    void csvReadingRefusesAColumnItCannotPlace() throws Exception {
        BeanTablePanel<Item> panel = panel();
        // With true the CSV includes the hidden nested bean column, which a read cannot turn back
        // into a bean.
        String withNestedBean = SwingTest.onEdt(() -> panel.toCSV(true));
        RuntimeException nested = assertThrows(RuntimeException.class, () -> SwingTest.onEdt(() -> {
            panel.fromCSV(withNestedBean, CSVSeparator.SEMI_COLON);
            return null;
        }));
        // The refusal arrives as an UnsupportedDataTypeException wrapped in a RuntimeException.
        assertInstanceOf(UnsupportedDataTypeException.class, nested.getCause());
        assertThrows(InvalidValueException.class, () -> SwingTest.onEdt(() -> {
            // "Weight" matches no property of Item, so the read fails with InvalidValueException.
            panel.fromCSV(List.of("\"Weight\";", "\"3\";"), CSVSeparator.SEMI_COLON);
            return null;
        }));
    }

    @Test
    void xlsGivesTheItemsOfEachOrderASheetOfTheirOwn(@TempDir Path dir) throws Exception {
        File xls = dir.resolve("orders.xls").toFile();
        // Orders with two, one and no items, to show how many sheets and rows each gives.
        List<Order> orders = List.of(order("A", item("Hammer", 3, 12, 1700000000000L, true, Kind.TOOL, "Acme"), item("Saw", 1, 20, 1700000000000L, true, Kind.TOOL, "Acme")),
                order("B", item("Bread", 10, 3, 1710000000000L, false, Kind.FOOD, "Baker")), order("C"));
        SwingTest.onEdt(() -> {
            try {
                BeanUtil.toXLS(orders, xls, "Orders", false);
            } catch (Throwable throwable) {
                throw new Exception(throwable);
            }
            return null;
        });
        List<String> sheets = new ArrayList<>();
        try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(xls))) {
            for (Sheet sheet : workbook) {
                // Physical rows count the header row as well as the data rows.
                sheets.add(sheet.getSheetName() + ":" + sheet.getPhysicalNumberOfRows());
            }
        }
        // Orders has a header plus three orders, 4 rows; the first Items sheet has a header plus
        // A's two items, 3; "Items 2" has a header plus B's one item, 2; order C, with no items,
        // gets no sheet.
        assertEquals(List.of("Orders:4", "Items:3", "Items 2:2"), sheets);
    }

    @Test
    void xlsReadingTakesNumberCellsAndLeftOutCells(@TempDir Path dir) throws Exception {
        File xls = dir.resolve("typed.xls").toFile();
        try (HSSFWorkbook workbook = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(xls)) {
            // Header in row 0 and one data row in row 1 of the single sheet.
            HSSFRow header = workbook.createSheet().createRow(0), row = workbook.getSheetAt(0).createRow(1);
            header.createCell(0).setCellValue("Product");
            header.createCell(1).setCellValue("Qty");
            header.createCell(2).setCellValue("Active");
            row.createCell(1).setCellValue(7); // a number cell; the empty product cell is left out
            row.createCell(2).setCellValue(true);
            workbook.write(out);
        }
        Item read = SwingTest.onEdt(() -> {
            try {
                // The first and only bean read from the sheet.
                return BeanUtil.<Item>fromXLS(Item.class, xls).iterator().next();
            } catch (Throwable throwable) {
                throw new Exception(throwable);
            }
        });
        // The left-out cell reads as null, the number cell 7.0 as the int 7, and the boolean cell
        // as true.
        assertEquals(Arrays.asList(null, 7, true), Arrays.asList(read.getName(), read.getQty(), read.getActive()));
    }

    @Test
    void xmlReadingRefusesATypeThatIsNeitherTheRowsBeanNorOneOfItsProperties() {
        // XStream names nested classes with "_-" in place of "$"; the list holds one Item and one
        // Order.
        String xml = "<list><org.ralleRel.component.table.BeanTableExportJobsTest_-Item/>"
                + "<org.ralleRel.component.table.BeanTableExportJobsTest_-Order/></list>";
        // Order is neither Item nor the type of any of Item's properties, so XStream refuses it.
        assertThrows(ForbiddenClassException.class, () -> BeanUtil.fromXML(Item.class, xml));
    }

    @Test
    void htmlSavesAnImageReadFromAFileInTheImagesDirectory(@TempDir Path dir) throws Exception {
        File png = dir.resolve("logo.png").toFile(), html = dir.resolve("pictures.html").toFile();
        // A 4 by 4 black PNG, written so the icon has a file behind it.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        Picture picture = new Picture();
        // The icon is loaded from the file's URL, the case where HTML export copies the image.
        picture.setIcon(new ImageIcon(png.toURI().toURL()));
        SwingTest.onEdt(() -> {
            BeanUtil.toHTML(List.of(picture), html, false);
            return null;
        });
        // The image is copied into an "images" folder beside the HTML file.
        assertTrue(dir.resolve("images/logo.png").toFile().length() > 0);
        // The img tag points at the copy by a relative path built with the platform's file
        // separator.
        assertTrue(Files.readString(html.toPath()).contains("<img src=\"images" + File.separator + "logo.png\""));
    }
}
