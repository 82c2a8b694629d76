/*
 * Walks a byte array front to back, one element per call, using an index that only grows. hasNext
 * and next share that index, and next boxes the value that nextByte returns. Removal is refused.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayIterator implements Iterator, PlaceholderMarker2
{
    @NotNull
    private final byte[] array;
    private int index;
    
    public ByteArrayIterator(@NotNull final byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }
    
    /**
     * Reads the byte at the current index, then advances. Once the index reaches the array length
     * it throws with that index as the message, so for a 3-byte array the fourth call throws with
     * "3".
     */
    public byte nextByte() {
        final int index = this.index;
        final byte[] array = this.array;
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        this.index = index + 1;
        return UByte.constructorImpl(array[index]);
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public Object next() {
        return UByte.boxImpl(nextByte());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
