/*
 * A growable buffer of shorts. It starts with the given array as its content, appends one value at
 * a time, and toArray copies out exactly size elements.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class ShortArrayBuilder extends AbstractArrayBuffer {
    @NotNull
    private short[] buffer;
    private int size;

    public ShortArrayBuilder(@NotNull short[] bufferWithData) {
        super();
        NullChecks.checkParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        // The given array counts as full, so size starts at its length. reserve(10) then grows any
        // array shorter than 10.
        this.size = bufferWithData.length;
        reserve(10);
    }

    @Override
    public void reserve(int capacity) {
        short[] current = this.buffer;
        if (current.length < capacity) {
            // Grows to the larger of capacity and twice the current length; for example, length 4
            // with capacity 5 gives 8, so repeated appends copy the array only occasionally.
            short[] storage = Arrays.copyOf(current, RangeUtils.atLeast(capacity, current.length * 2));
            NullChecks.checkValue(storage, "copyOf(this, newSize)");
            this.buffer = storage;
        }
    }

    public final void append(short value) {
        // Capacity is requested before the write at index size.
        AbstractArrayBuffer.ensureCapacity$default(this, 0, 1, null);
        short[] current = this.buffer;
        int position = size();
        this.size = position + 1;
        current[position] = value;
    }

    @Override
    @NotNull
    public short[] toArray() {
        // Returns a copy trimmed to size, so later appends do not change the returned array.
        short[] result = Arrays.copyOf(this.buffer, size());
        NullChecks.checkValue(result, "copyOf(this, newSize)");
        return result;
    }

    @Override
    public int size() {
        return this.size;
    }
}
