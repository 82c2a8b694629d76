/*
 * Comparator for SortableEntry items: priority decides first, order breaks ties.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    // Higher values sort first.
    private int compareInts(int i, int i2) {
        if (i >= i2) {
            return i == i2 ? 0 : -1;
        }
        return 1;
    }

    public int compareItems(SortableEntry entry, SortableEntry entry2) {
        int compareInts = compareInts(entry.priority, entry2.priority);
        // Ties fall back to ascending order; equal priority with orders 2 and 5 gives -3, putting
        // order 2 first.
        return compareInts == 0 ? entry.order - entry2.order : compareInts;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareItems((SortableEntry) obj, (SortableEntry) obj2);
    }
}
