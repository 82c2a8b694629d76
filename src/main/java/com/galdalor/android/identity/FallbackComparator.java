/*
 * Comparator that orders by a primary comparator and, only when that reports a tie, by comparable
 * keys taken from each element through a selector function.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class FallbackComparator implements Comparator {
    final Comparator<Object> comparator;
    final Function1 selector;

    public FallbackComparator(Comparator<Object> comparator, Function1 singleArgBlock) {
        this.comparator = comparator;
        this.selector = singleArgBlock;
    }

    @Override
    public final int compare(Object a, Object b) {
        int compare;
        Function1 singleArgBlock;
        int compare2 = this.comparator.compare(a, b);
        if (compare2 == 0) {
            // Tie: compare by the selected keys
            singleArgBlock = this.selector;
            // compareValues puts a null key before any non-null key. Example: the primary
            // comparator returns 0 and the keys are 3 and 5, so the result is negative and a sorts
            // first.
            compare = ComparisonsKt.compareValues((Comparable) singleArgBlock.invoke(a), (Comparable) singleArgBlock.invoke(b));
        } else {
            compare = compare2;
        }
        return compare;
    }
}
