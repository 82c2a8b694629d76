/*
 * Read-only iterator over a long array that moves front to back with a cursor. Each element is
 * passed through the ULong helpers before it is returned.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class LongArrayIterator2 implements Iterator, KMappedMarker {

    @NotNull
    private final long[] array;

    /**
     * Position of the next element to read; it starts at 0 and grows by one for each element
     * returned.
     */
    private int index;

    public LongArrayIterator2(@NotNull long[] array) {
        Intrinsics.p(array, "array");
        this.array = array;
    }

    public long nextLong() {
        int index = this.index;
        long[] array = this.array;
        if (index >= array.length) {
            // Reading past the end throws with the current index in the message; for example, "3"
            // for a three-element array.
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        this.index = index + 1;
        return ULong.h(array[index]);
    }

    @Override
    public boolean hasNext() {
        // An empty array gives false on the first call.
        return (index < array.length);
    }

    @Override
    public Object next() {
        return ULong.b(this.nextLong());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
