/*
 * Returns an iterator over the captured int array, typed as UIntValue, through
 * UIntArrayCollection.iteratorOf; the array is held by reference, not copied.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IntArrayIteratorProvider2 extends Lambda implements Function0 {
    final int[] $this_iterator;

    public IntArrayIteratorProvider2(int[] values) {
        super(0);
        this.$this_iterator = values;
    }

    @Override
    @NotNull
    public final Iterator<UIntValue> invoke() {
        return UIntArrayCollection.iteratorOf(this.$this_iterator);
    }
}
