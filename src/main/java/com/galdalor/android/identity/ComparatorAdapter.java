/*
 * Comparator that delegates each comparison to the held two-argument function and unboxes its
 * Integer result.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    final ComparatorOwner owner;
    final WorkStealingPool3 comparison;

    public ComparatorAdapter(ComparatorOwner owner, WorkStealingPool3 workStealingPool3Outcome2) {
        this.owner = owner;
        this.comparison = workStealingPool3Outcome2;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // A null result from the function would throw on unboxing.
        return (Integer) this.comparison.invoke(obj, obj2);
    }
}
