/*
 * Exercises ListPanel's element methods in one pass: adding a single element, an array and a
 * collection, reading them back in order, selecting and removing, and clearing the model.
 */
package org.ralleRel.component.list;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.ralleRel.component.panel.ListPanel;

class ListJobsTest {

    @Test
    void listPanelAddsReadsAndRemovesItems() {
        ListPanel<String> panel = new ListPanel<>();
        panel.addElement("one");
        panel.addElements(new String[] { "two", "three" });
        panel.addElements(Arrays.asList("four"));
        assertEquals(Arrays.asList("one", "two", "three", "four"), panel.elementsList());
        assertTrue(panel.contains("three"));
        // Indices 0 and 2 select "one" and "three".
        panel.getList().setSelectedIndices(new int[] { 0, 2 });
        assertEquals(Arrays.asList("one", "three"), panel.getSelectedValuesList());
        // Removing the selection leaves "two" and "four", read here through the inner list.
        panel.removeSelected();
        assertEquals(Arrays.asList("two", "four"), panel.getList().elementsList());
        // clear empties the model, so its size is 0.
        panel.clear();
        assertEquals(0, panel.getModel().getSize());
    }
}
