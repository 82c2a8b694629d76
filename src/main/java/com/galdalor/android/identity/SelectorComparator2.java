/*
 * Orders values by comparing the keys that the selector extracts from them.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class SelectorComparator2 implements Comparator {

    final Comparator<Object> comparator;

    final Function1 selector;

    public SelectorComparator2(Comparator<Object> comparator,
            Function1 singleArgBlock) {
        this.comparator = comparator;
        this.selector = singleArgBlock;
    }

    // Compares the selected keys in reverse order
    @Override
    public final int compare(Object left, Object right) {
        // Example: with a length selector and natural ordering, "ab" versus "abc" compares 3 with
        // 2 and gives a positive result, so "abc" sorts first.
        return comparator.compare(selector.invoke(right), selector.invoke(left));
    }
}
