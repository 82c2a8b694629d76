/*
 * A bidirectional read-only list iterator over positions 0 to size - 1 that leaves element lookup
 * to subclasses through elementAt. A single cursor sits between elements. next returns the element
 * at the cursor and then advances; previous steps back and then returns.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ReadOnlyListIterator {

    /**
     * Fixed at construction; the iterator never rechecks the size of the backing data.
     */
    private final int size;
    private int index;

    public IndexedListIterator(int size, int position) {
        Checks.requireIndex(position, size, "index");
        this.size = size;
        this.index = position;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // From cursor 2, previous returns element 1 and leaves the cursor at 1, so nextIndex is 1
        // and previousIndex is 0.
        return elementAt(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    public abstract Object elementAt(int index);
}
