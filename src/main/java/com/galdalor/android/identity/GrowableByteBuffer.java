/*
 * A growable byte array that starts out holding all of a given array. writeByte appends one byte,
 * growing the array when needed. toByteArray copies out only the written bytes.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class GrowableByteBuffer
        extends ArrayBuilderBase {
    @NotNull
    private byte[] buffer;
    private int size;

    public GrowableByteBuffer(@NotNull byte[] bufferWithData) {
        super();
        Intrinsics.p(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        // The given bytes count as already written, so later writes go after them.
        this.size = bufferWithData.length;
        // A short initial array is replaced by a larger copy. A 4-byte array with size 4 gets a
        // new backing array, because 4 is less than 10.
        this.ensureCapacity(10);
    }

    @Override
    public void ensureCapacity(int n) {
        byte[] copyOf;
        byte[] arrby = this.buffer;
        // Growth happens only when the array is shorter than n. The new length comes from
        // RangesKt.u applied to n and twice the current length.
        if (arrby.length < n) {
            copyOf = Arrays.copyOf(arrby, RangesKt.u(n, arrby.length * 2));
            Intrinsics.o(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    public final void writeByte(byte by) {
        ArrayBuilderBase.ensureCapacityDefault(this, 0, 1, null);
        byte[] arrby = this.buffer;
        int n = this.size();
        this.size = n + 1;
        // Writes at the old size, then that index becomes part of the content.
        arrby[n] = by;
    }

    @Override
    @NotNull
    public byte[] toByteArray() {
        // Trims to size, so spare capacity never appears in the result.
        byte[] copyOf = Arrays.copyOf(this.buffer, this.size());
        Intrinsics.o(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }
}
