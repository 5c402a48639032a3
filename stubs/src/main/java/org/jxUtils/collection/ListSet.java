// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.collection;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An ordered list that holds no two equal elements: adding an element equal to one already
 * present leaves the list as it is. {@code set} replaces without this check.
 */
public class ListSet<E> extends ArrayList<E> {

    private static final long serialVersionUID = 1L;

    public ListSet() {
        super();
    }

    /**
     * Adds the elements in the collection's order, skipping repeats.
     */
    public ListSet(Collection<? extends E> collection) {
        super(collection.size());
        addAll(collection);
    }

    @Override
    public boolean add(E element) {
        return !contains(element) && super.add(element);
    }

    @Override
    public void add(int index, E element) {
        if (!contains(element)) {
            super.add(index, element);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        boolean changed = false;
        for (E element : collection) {
            changed |= add(element);
        }
        return changed;
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        int position = index;
        for (E element : collection) {
            if (!contains(element)) {
                super.add(position++, element);
            }
        }
        return position != index;
    }
}
