/*
 * Iterator adapter that pairs each element of the wrapped iterator with its zero-based position in
 * an IndexedValue; hasNext defers to the wrapped iterator, and removal always throws.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IndexedIterator implements Iterator, PlaceholderMarker2 {
    private int index;
    @NotNull
    private final Iterator<Object> iterator;

    public IndexedIterator(@NotNull Iterator<Object> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = iterator;
    }

    @Override
    @NotNull
    public IndexedValue next() {
        // The counter advances before the check and before the wrapped next() call; once it wraps
        // past Integer.MAX_VALUE to a negative value, the call goes to throwIndexOverflow.
        int i = this.index;
        this.index = i + 1;
        if (i < 0) {
            EmptyLists.throwIndexOverflow();
        }
        return new IndexedValue(i, this.iterator.next());
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
