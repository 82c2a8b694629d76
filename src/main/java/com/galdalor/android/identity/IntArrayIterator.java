/*
 * Iterates an int array in order, using a cursor that starts at 0. hasNext compares that cursor
 * with the array length.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class IntArrayIterator extends IntIterator {
    private int index;
    @NotNull
    private final int[] array;

    public IntArrayIterator(@NotNull int[] iArr) {
        Intrinsics.p(iArr, "array");
        this.array = iArr;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public int nextInt() {
        try {
            int[] iArr = this.array;
            int i = this.index;
            // The cursor advances before the read, so a read past the end has to undo the advance.
            this.index = i + 1;
            return iArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Example: with a length-2 array, a third call moves index from 2 to 3 and the read
            // fails. index then returns to 2, so hasNext stays false and every later call fails
            // the same way.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
