/*
 * Comparator that orders by a first comparator and, only on a tie, compares values extracted by a
 * selector using a second comparator.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class ChainedComparator implements Comparator {
    final Comparator<Object> first;
    final Comparator<Object> second;
    final Function1 selector;

    public ChainedComparator(Comparator<Object> comparator, Comparator<Object> second, Function1 selector) {
        this.first = comparator;
        this.second = second;
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        int r = this.first.compare(a, b);
        if (r == 0) {
            // The selector runs only on ties, once per side. For example, when first returns 0 and
            // the selector yields 3 and 7, the second comparator decides on 3 versus 7.
            return this.second.compare(this.selector.invoke(a), this.selector.invoke(b));
        }
        return r;
    }
}
