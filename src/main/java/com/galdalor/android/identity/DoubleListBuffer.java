/*
 * Growable list of primitive doubles. It is backed by an array that is replaced with a larger copy
 * when full, and size counts the used slots, starting at the full length of the given array.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class DoubleListBuffer extends AbstractFloatBuffer {
    @NotNull
    private double[] buffer;
    private int size;

    public DoubleListBuffer(@NotNull double[] doubleArray) {
        Intrinsics.p(doubleArray, "bufferWithData");
        this.buffer = doubleArray;
        this.size = doubleArray.length;
        // Ensures room for at least 10 values up front; a longer array is kept as it is.
        ensureCapacity(10);
    }

    @Override
    public void ensureCapacity(int capacity) {
        double[] buffer = this.buffer;
        if (buffer.length < capacity) {
            // Grows to the larger of the request and twice the current length; for example, length
            // 10 asked for 11 becomes 20.
            double[] copyOf = Arrays.copyOf(buffer, RangeUtils.coerceAtLeast(capacity, buffer.length * 2));
            Intrinsics.o(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    public final void add(double value) {
        AbstractFloatBuffer.ensureCapacityDefault(this, 0, 1, null);
        double[] doubleArray = this.buffer;
        int position = size();
        this.size = position + 1;
        doubleArray[position] = value;
    }

    @Override
    @NotNull
    public double[] toArray() {
        // Returns a copy trimmed to size, so later adds do not change the returned array.
        double[] doubleArray = Arrays.copyOf(this.buffer, size());
        Intrinsics.o(doubleArray, "copyOf(this, newSize)");
        return doubleArray;
    }

    @Override
    public int size() {
        return this.size;
    }
}
