/*
 * Iterates over an ImmutableList2 from a start index: the list size and start go to
 * IndexedListIterator2, and elementAt reads each element from the list by index.
 */
package com.galdalor.android.identity;

public final class IndexedListIterable extends IndexedListIterator2 {

    private final ImmutableList2 list;

    public IndexedListIterable(ImmutableList2 list2, int start) {
        // The size is taken once here.
        super(list2.size(), start);
        this.list = list2;
    }

    @Override
    public final Object elementAt(int index) {
        return this.list.get(index);
    }
}
