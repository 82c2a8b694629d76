/*
 * TypedArrayWrapper for Object arrays. wrap makes a new wrapper of the same type, and an
 * AtomicReferenceArray is first converted with ArrayUtils.toArray.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ObjectArrayWrapper extends TypedArrayWrapper {
    public ObjectArrayWrapper(Object[] values) {
        super(values, ObjectArrayWrapper.class);
    }

    @Override
    public ObjectArrayWrapper wrap(Object[] values) {
        return new ObjectArrayWrapper(values);
    }

    public ObjectArrayWrapper(AtomicReferenceArray<Object> atomicReferenceArray) {
        this(ArrayUtils.toArray(atomicReferenceArray));
    }
}
