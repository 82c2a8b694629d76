/*
 * Zero-argument function that returns an iterator over the stored short array, created by
 * ArrayIteratorFactory on each call.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ShortArrayIteratorProvider extends LambdaBase implements ZeroArgFunction {
    final short[] values;

    public ShortArrayIteratorProvider(short[] shorts) {
        super(0);
        this.values = shorts;
    }

    @Override
    @NotNull
    public final Iterator<Short> invoke() {
        return ArrayIteratorFactory.iterator(values);
    }
}
