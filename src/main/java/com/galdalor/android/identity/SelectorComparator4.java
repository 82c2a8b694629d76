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
        SortableItem first = (SortableItem) obj;
        Intrinsics.checkNotNullExpressionValue(first, "it");
        // Keys are compared as strings via toString, so numbers sort lexically (10 before 9), and
        // a null key throws.
        String obj3 = this.$selector.invoke(first).toString();
        SortableItem second = (SortableItem) obj2;
        Intrinsics.checkNotNullExpressionValue(second, "it");
        return NumberComparisons.compareValues(obj3, this.$selector.invoke(second).toString());
    }
}
