/*
 * Checks the position rules of a bean table model and of the table over it: the index each insert
 * lands at and returns, that a refused duplicate fires no model event, which rows a remove takes,
 * and that filter text matches literally. Model calls run on the test thread, and every call on a
 * BeanTable goes through onEdt.
 */
package org.ralleRel.component.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.ralleRel.SwingTest.onEdt;
import static org.ralleRel.component.table.BeanTableJobsTest.people;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.ralleRel.component.table.BeanTableJobsTest.Person;

/** The rules the row jobs rest on: where rows go in and come out, and what a filter takes literally. */
public class BeanTableModelRulesTest {

    @Test
    void insertsBeforeAndAfterTheGivenRowAndReturnsTheLastInserted() throws Exception {
        BeanTableModel<Person> model = new BeanTableModel<>(Person.class, people("A", "B", "C"));
        List<Person> more = people("D", "E", "F", "G", "H");
        // From A B C, D after row 2 lands at 3, and E before row 1 lands at 1, giving A E B C D; F
        // and G before row 2 take rows 2 and 3, so 3 comes back; H after row 6 lands at 7.
        assertEquals(3, model.addRowAfter(2, more.get(0)));
        assertEquals(1, model.addRowBefore(1, more.get(1)));
        assertEquals(3, model.addRowsBefore(2, more.subList(2, 4)));
        assertEquals(7, model.addRowsAfter(6, more.subList(4, 5)));
        assertEquals("[A, E, F, G, B, C, D, H]", model.getRows().toString());

        BeanTableModel<Person> empty = new BeanTableModel<>(Person.class);
        assertEquals(1, empty.addRowsAfter(-1, people("A", "B")));
        // after the last row of an empty table: the beans start at row 0
        BeanTable<Person> table = onEdt(() -> new BeanTable<Person>(Person.class));
        assertEquals(1, (int) onEdt(() -> table.addRowsAfter(table.getLastRowIndex(), people("A", "B"))));
        assertEquals(2, table.getRowCount());
    }

    @Test
    void refusedDuplicatesAndNullRowsAddNoOtherRows() throws Exception {
        BeanTable<Person> table = onEdt(() -> new BeanTable<Person>(people("A", "B")));
        List<Integer> inserts = new ArrayList<>();
        // The listener records every model event, so an empty list means none fired.
        table.getModel().addTableModelListener(event -> inserts.add(event.getFirstRow()));
        onEdt(() -> {
            table.setAcceptDuplicateRows(false);
            table.addRow(table.getBean(1));
            table.addRowsAfter(0, List.of(table.getBean(0)));
            return null;
        });
        assertEquals("[] 2", inserts + " " + table.getRowCount());

        BeanTableModel<Person> model = new BeanTableModel<>(Person.class);
        // A fresh model takes both null rows.
        model.addRow((Person) null);
        model.addRow((Person) null);
        assertEquals(2, model.getRowCount());
    }

    @Test
    void removesTheRowsItNamesAndAllWithNone() throws Exception {
        BeanTableModel<Person> model = new BeanTableModel<>(Person.class, people("A", "B", "C", "D"));
        // Indices 1 and 2 are B and C.
        model.removeRows(1, 2);
        assertEquals("[A, D]", model.getRows().toString());
        // a bean the model does not hold is passed over
        model.removeRows(people("Z"));
        assertEquals("[A, D]", model.getRows().toString());

        // a table's row sorter takes the model's events
        BeanTable<Person> table = onEdt(() -> new BeanTable<Person>(people("A", "B")));
        onEdt(() -> {
            // An empty index array clears the table.
            table.removeRows(new int[0]);
            return null;
        });
        assertEquals(0, table.getRowCount());
    }

    @Test
    void filterTakesParenthesesBracketsAnchorsAndDotsLiterally() throws Exception {
        BeanTable<Person> table = onEdt(() -> new BeanTable<Person>(people("Dr. (Ann)", "Dr  Ann", "[b]$", "ab", "cb")));
        // Read as a pattern, the dot and the space would also match Dr  Ann; taken literally only
        // one row matches, and with the flag true the lower-case text misses Dr. (Ann) as well,
        // giving 0.
        assertEquals(1, (int) onEdt(() -> table.filter("dr. (ann)", false, 0)));
        assertEquals(0, (int) onEdt(() -> table.filter("dr. (ann)", true, 0)));
        assertEquals(1, (int) onEdt(() -> table.filter("[b]$", false, 0)));
        // Only two rows hold a space, yet all 5 come back, so a blank filter shows every row.
        assertEquals(5, (int) onEdt(() -> table.filter(" ", false)));
    }
}
