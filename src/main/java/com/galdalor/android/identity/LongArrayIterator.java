/*
 * Iterator over a long array that returns the element at a cursor and advances it on each
 * nextLong, and reports more elements while the cursor is below the array length.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class LongArrayIterator extends LongIterator {
    private int index;
    @NotNull
    private final long[] array;

    public LongArrayIterator(@NotNull long[] array) {
        Intrinsics.p(array, "array");
        this.array = array;
    }

    @Override // com.galdalor.android.identity.LongIterator
    public long nextLong() {
        try {
            long[] jArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return jArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The failed read has already advanced index, so stepping it back keeps it at the
            // array length. The bounds error is then rethrown as the NoSuchElementException that
            // Iterator expects.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
