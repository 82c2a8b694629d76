/*
 * A one-argument function that applies the selector to an element and compares the selected value
 * with a fixed key, giving a negative, zero or positive Integer.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class KeyedSelectorComparator extends Lambda implements Function1 {
    final Comparable<Object> $key;
    final Function1 $selector;

    public KeyedSelectorComparator(Function1 function1, Comparable<Object> comparable) {
        super(1);
        this.$selector = function1;
        this.$key = comparable;
    }

    @Override
    @NotNull
    public final Integer invoke(Object it) {
        // The selector's result must be Comparable or the cast throws. compareValues ranks null
        // below any non-null value.
        return Integer.valueOf(ComparisonsKt.compareValues((Comparable) this.$selector.invoke(it), this.$key));
    }
}
