/*
 * Accumulates booleans in a growable array that starts from the contents of a given array, and
 * toArray hands back a copy trimmed to the filled part. size counts the filled slots, while buffer
 * may hold spare capacity.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class BooleanBuilder extends AbstractFloatBuffer {

    @NotNull
    private boolean[] buffer;
    private int size;

    public BooleanBuilder(@NotNull boolean[] bArr) {
        super();
        KotlinChecks.checkParameterIsNotNull(bArr, "bufferWithData");
        this.buffer = bArr;
        // The whole initial array counts as filled, so appends go after its last element.
        this.size = bArr.length;
        ensureCapacity(10);
    }

    @Override
    public void ensureCapacity(int i) {
        if (this.buffer.length < i) {
            boolean[] zArr = this.buffer;
            // Grows to the larger of the requested size and double the current length; for
            // example, length 10 needing 11 grows to 20.
            boolean[] copyOf = Arrays.copyOf(zArr, RangeUtils.atLeast(i, zArr.length * 2));
            KotlinChecks.checkExpressionValueIsNotNull(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }

    public final void append(boolean z) {
        AbstractFloatBuffer.ensureCapacityDefault(this, 0, 1, (Object) null);
        boolean[] zArr = this.buffer;
        int size2 = getSize();
        this.size = size2 + 1;
        zArr[size2] = z;
    }

    @Override
    @NotNull
    public boolean[] toArray() {
        boolean[] copyOf = Arrays.copyOf(this.buffer, getSize());
        KotlinChecks.checkExpressionValueIsNotNull(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }
}
