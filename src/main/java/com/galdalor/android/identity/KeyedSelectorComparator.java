package com.galdalor.android.identity;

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
        // Returns the comparison of the selected value with the fixed key, boxed as an Integer.
        return Integer.valueOf(NumberComparisons.compareValues((Comparable) this.$selector.invoke(it), this.$key));
    }
}
