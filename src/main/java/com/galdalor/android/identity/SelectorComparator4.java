/*
 * Comparator that orders SortableItem values by the Comparable key that the captured selector
 * returns for each item.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorComparator4 implements Comparator {
    final Function1 $selector;

    public SelectorComparator4(Function1 function) {
        this.$selector = function;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be non-null SortableItem values; otherwise the cast or the null
        // check throws.
        SortableItem first = (SortableItem) obj;
        Intrinsics.checkNotNullExpressionValue(first, "it");
        // Keys are compared by their natural order, and a null key sorts first.
        Comparable obj3 = (Comparable) this.$selector.invoke(first);
        SortableItem second = (SortableItem) obj2;
        Intrinsics.checkNotNullExpressionValue(second, "it");
        // compareValues gives a negative, zero or positive result, the same as compareTo.
        return kotlin.comparisons.ComparisonsKt.compareValues(obj3, (Comparable) this.$selector.invoke(second));
    }
}
