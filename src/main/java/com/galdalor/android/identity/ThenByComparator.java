package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import java.util.Comparator;

/**
 * A [Comparator] that delegates to a [primaryComparator] and, on a tie, compares the results of the
 * [keySelector] in reverse order.
 */
public final class ThenByComparator implements Comparator {

    public ThenByComparator(Comparator<Object> comparator, Function1 keySelector) {

        this.primaryComparator = comparator;
        this.keySelector = keySelector;
    }

    @Override
    public final int compare(Object o, Object o1) {

        // The key selector runs only on a tie, so it never runs when the primary comparator
        // decides.
        int compare = this.primaryComparator.compare(o, o1);

        if (compare == 0) {

            // Keys are taken in swapped order (o1 first), so ties end up in descending key order.
            Comparable comparable = (Comparable) this.keySelector.invoke(o1);
            Object invoke = this.keySelector.invoke(o);

            compare = ComparisonsKt.compareValues(comparable, (Comparable) invoke);
        }

        return compare;
    }

    final Comparator<Object> primaryComparator;
    final Function1 keySelector;
}
