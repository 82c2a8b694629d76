/*
 * Comparator that applies the captured selector to both elements and compares the resulting
 * Comparable keys in reverse order.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

/**
 * Orders elements by the selected key, largest first.
 */
public final class DescendingKeyComparator implements Comparator {

    final Function1 $selector;

    public DescendingKeyComparator(Function1 selector) {
        this.$selector = selector;
    }

    @Override
    public final int compare(Object t, Object t2) {
        Function1 selector = this.$selector;
        // The operands are swapped. Keys 3 and 5 give compareValues(5, 3) > 0, so the element with
        // key 5 sorts first. compareValues ranks null below any value, so null keys come last.
        return ComparisonsKt.compareValues((Comparable) selector.invoke(t2), (Comparable) selector.invoke(t));
    }
}
