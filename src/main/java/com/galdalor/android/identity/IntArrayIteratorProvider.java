/*
 * Deferred source of a boxed Integer iterator over a captured int array. Each invoke returns a new
 * iterator that starts from the first element, so the array can be traversed again.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IntArrayIteratorProvider extends Lambda implements Function0 {
    final int[] $this_iterator;

    public IntArrayIteratorProvider(int[] iArr) {
        super(0);
        this.$this_iterator = iArr;
    }

    @Override
    @NotNull
    public final Iterator<Integer> invoke() {
        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(this.$this_iterator);
    }
}
