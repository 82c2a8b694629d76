/*
 * Iterates a float array from index 0 upward and returns each element once as a primitive float.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class FloatArrayIterator extends FloatIteratorBase {

    @NotNull
    private final float[] array;
    private int index;

    public FloatArrayIterator(@NotNull float[] array) {
        NullChecks.checkParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public float nextFloat() {
        try {
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index was already incremented before the bounds failure, so it is stepped back.
            // Repeated calls past the end then keep throwing NoSuchElementException instead of
            // drifting further.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

}
