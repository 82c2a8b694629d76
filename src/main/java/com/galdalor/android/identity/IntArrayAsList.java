/*
 * Wraps an int array in the IntArrayBase list view, passing its own class to the base. The
 * atomic-array constructor first converts its argument through ArrayUtils.toIntArray.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicIntegerArray;

public final class IntArrayAsList extends IntArrayBase {
    public IntArrayAsList(int[] iArr) {
        super(iArr, IntArrayAsList.class);
    }

    public IntArrayAsList(AtomicIntegerArray atomicIntegerArray) {
        this(ArrayUtils.toIntArray(atomicIntegerArray));
    }
}
