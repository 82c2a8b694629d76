/*
 * Wraps a long array in LongCollectionAssert and passes its own class as the type argument. The
 * AtomicLongArray constructor first converts to long[] through AtomicArrays and then delegates.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicLongArray;

public final class LongArrayWrapper extends LongCollectionAssert {
    public LongArrayWrapper(long[] array) {
        super(array, LongArrayWrapper.class);
    }

    public LongArrayWrapper(AtomicLongArray atomicLongArray) {
        this(AtomicArrays.toLongArray(atomicLongArray));
    }
}
