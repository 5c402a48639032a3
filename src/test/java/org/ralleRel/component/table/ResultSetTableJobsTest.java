/*
 * Runs result-set tables, and the panel around them, against an in-memory H2 database that each
 * test builds afresh with three items. A helper hands back a prepared select, and each test runs
 * it inside onEdt so the table reads the result on the event thread. The tests then check the
 * columns, the column classes, the rows and the footer count.
 */
package org.ralleRel.component.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.awt.Color;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.ralleRel.SwingTest;
import org.ralleRel.component.panel.ResultSetTablePanel;

/** JDBC result tables over an in-memory H2 database. */
class ResultSetTableJobsTest {

    /**
     * Opened per test in fill and closed in close; every prepared statement comes from it.
     */
    private Connection connection;

    @BeforeEach
    void fill() throws SQLException {
        // An unnamed in-memory H2 URL gives this connection its own database, which is gone once
        // the connection closes, so tests share no rows.
        connection = DriverManager.getConnection("jdbc:h2:mem:");
        connection.createStatement().execute("CREATE TABLE item (id INT PRIMARY KEY, name VARCHAR(20), price DECIMAL(10, 2), born DATE, ok BOOLEAN)");
        try (PreparedStatement insert = connection.prepareStatement("INSERT INTO item VALUES (?, ?, ?, ?, ?)")) {
            // For ids 1 to 3, the name and price follow the id, as in n2 and 2.25, and only id 2
            // is true; the day string is well formed only for one-digit ids.
            for (int id = 1; id <= 3; id++) {
                insert.setInt(1, id);
                insert.setString(2, "n" + id);
                insert.setBigDecimal(3, new BigDecimal(id + ".25"));
                insert.setDate(4, Date.valueOf("2024-01-0" + id));
                insert.setBoolean(5, id == 2);
                insert.executeUpdate();
            }
        }
    }

    @AfterEach
    void close() throws SQLException {
        connection.close();
    }

    /** Rows of items with an id above the given one. */
    private PreparedStatement itemsAbove(int id) throws SQLException {
        // Ordering by id fixes the row order that the string comparisons below depend on.
        PreparedStatement select = connection.prepareStatement("SELECT * FROM item WHERE id > ? ORDER BY id");
        select.setInt(1, id);
        return select;
    }

    @Test
    void thePanelShowsTheColumnsRowsAndCountOfAResultSet() throws Exception {
        ResultSetTablePanel panel = SwingTest.onEdt(() -> {
            ResultSetTablePanel shown = new ResultSetTablePanel();
            shown.setResultSet(itemsAbove(0).executeQuery());
            // The panel sits in a shown frame so it is laid out as on screen; the window is
            // disposed at the end.
            JFrame frame = new JFrame();
            frame.add(shown);
            frame.pack();
            frame.setVisible(true);
            return shown;
        });
        // H2 folds unquoted column names to upper case.
        assertEquals(List.of("ID", "NAME", "PRICE", "BORN", "OK"), panel.getColumns());
        assertEquals(List.of(Integer.class, String.class, BigDecimal.class, Date.class, Boolean.class), panel.getColumnsClasses());
        assertEquals("[[1, n1, 1.25, 2024-01-01, false], [2, n2, 2.25, 2024-01-02, true], [3, n3, 3.25, 2024-01-03, false]]", panel.getRows().toString());
        assertEquals(" 3/3 ", panel.getFooterBar().getLblRows().getText());
        SwingTest.onEdt(() -> {
            SwingUtilities.getWindowAncestor(panel).dispose();
            return null;
        });
    }

    @Test
    void aNewResultSetReplacesTheRowsAndAnEmptyOneLeavesNoColumns() throws Exception {
        ResultSetTable table = SwingTest.onEdt(() -> new ResultSetTable(itemsAbove(1).executeQuery()));
        // Ids above 1 leave items 2 and 3.
        assertEquals(List.of(2, 5), List.of(table.getRowCount(), table.getColumnCount()));
        SwingTest.onEdt(() -> {
            table.clear();
            return null;
        });
        assertEquals(List.of(0, 5), List.of(table.getRowCount(), table.getColumnCount()));
        SwingTest.onEdt(() -> {
            // No item has an id above 3, so the empty result clears the columns as well, unlike
            // clear, which kept all 5.
            table.setResultSet(itemsAbove(3).executeQuery());
            return null;
        });
        assertEquals(List.of(0, 0), List.of(table.getRowCount(), table.getColumnCount()));
    }

    @Test
    void aRequiredPanelDrawsTheRedBorderAroundItself() throws Exception {
        ResultSetTablePanel panel = SwingTest.onEdt(() -> {
            ResultSetTablePanel required = new ResultSetTablePanel();
            required.setRequiredBorderEnabled(true);
            required.setRequired(true);
            return required;
        });
        assertEquals(Color.RED, assertInstanceOf(LineBorder.class, panel.getBorder()).getLineColor());
    }
}
