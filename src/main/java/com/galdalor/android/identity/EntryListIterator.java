/*
 * Walks a circular EntryList, which has a header sentinel, from header.next until it comes back to
 * the header. It fails fast on changes made elsewhere by comparing the list's modCount with the
 * count captured at creation. nextEntry() advances and remembers the returned entry so that
 * remove() can delete it once. remove() then resyncs the expected count, because its own removal
 * also changes modCount.
 */
package com.galdalor.android.identity;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the entries of an {@code EntryList}.
 */
public abstract class EntryListIterator implements Iterator {

    final EntryList list;
    EntryList.Entry nextEntry;
    EntryList.Entry lastReturned;
    int expectedModCount;

    public EntryListIterator(EntryList list) {
        this.list = list;
        nextEntry = list.header.next;
        lastReturned = null;
        expectedModCount = list.modCount;
    }

    public final EntryList.Entry nextEntry() {
        EntryList.Entry e = this.nextEntry;
        // The end check comes before the modification check, so an exhausted iterator throws
        // NoSuchElementException even if the list has changed.
        if (e == list.header) {
            throw new NoSuchElementException();
        } else if (list.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            nextEntry = e.next;
            lastReturned = e;
            return e;
        }
    }

    @Override
    public final boolean hasNext() {
        return nextEntry != list.header;
    }

    /**
     * Removes last returned entry from underlying {@code EntryList}.
     */
    @Override
    public final void remove() {
        EntryList.Entry lastReturned = this.lastReturned;
        // lastReturned is null after construction and after each remove, so remove() is allowed
        // only once per returned entry.
        if (lastReturned == null) {
            throw new IllegalStateException();
        } else {
            this.list.removeEntry(lastReturned, true);
            this.lastReturned = null;
            expectedModCount = list.modCount;
        }
    }
}
