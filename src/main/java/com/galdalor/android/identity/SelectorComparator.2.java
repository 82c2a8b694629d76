package com.galdalor.android.identity;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    final SingleArgBlock $selector;

    public SelectorComparator(SingleArgBlock function) {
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
