/*
 * Orders two objects by the Comparable keys the selector pulls from them.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class SelectorComparator3 implements Comparator {
    final Function1 selector;

    public SelectorComparator3(Function1 function1) {
        this.selector = function1;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        Function1 function1 = this.selector;
        // The selector runs once per argument, and the two keys are compared with
        // NumberComparisons.compareValues.
        return NumberComparisons.compareValues((Comparable) function1.invoke(t), (Comparable) function1.invoke(t2));
    }
}
