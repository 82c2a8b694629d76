/*
 * Cursor-style ListIterator whose position sits between elements, from 0 up to size. next reads
 * get(position) and then advances; previous steps back and then reads.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

/**
 * List iterator over the positions from 0 to size; the elements come from {@link #get(int)}.
 */
public abstract class IndexedListIterator2 extends ListIteratorBase {
    private final int size;
    private int position;

    public abstract Object get(int index);

    public IndexedListIterator2(int size, int position) {
        Bounds.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: at position 2, next returns get(2) and leaves position 3.
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: at position 3, previous returns get(2) and leaves position 2, so
        // alternating next and previous return the same element.
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return position - 1;
    }
}
