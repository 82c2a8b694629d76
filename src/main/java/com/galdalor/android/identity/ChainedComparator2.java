/*
 * Combines two comparisons into one ordering. The first comparator decides unless it returns zero,
 * and only then are keys drawn from both objects by keyExtractor and compared with the second
 * comparator.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class ChainedComparator2 implements Comparator {

    final Comparator<Object> first;

    final Comparator<Object> second;

    final Function1 keyExtractor;

    public ChainedComparator2(Comparator<Object> comparator, Comparator<Object> comparator2, Function1 selectorFun) {
        first = comparator;
        second = comparator2;
        keyExtractor = selectorFun;
    }

    @Override
    public final int compare(Object first, Object second) {
        int r2 = this.first.compare(first, second);
        if (r2 != 0) {
            return r2;
        }
        // tie-break on the extracted keys in reverse order
        Comparator<Object> comparator = this.second;
        Function1 singleArgBlock = this.keyExtractor;
        // With a natural-order second comparator, keys 3 and 5 give compare(5, 3) > 0, so the
        // object with key 5 sorts first. The extractor runs on both objects on every tie.
        return comparator.compare(singleArgBlock.invoke(second), singleArgBlock.invoke(first));
    }
}
