/*
 * Orders EmailField values by sort key, largest first, by swapping the arguments to compareValues.
 * For example, keys 1 and 2 put 2 first, and null keys, which compareValues ranks lowest, go last.
 * Any element that is not an EmailField throws ClassCastException.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class ReverseComparator<T> implements Comparator<T> {
    public ReverseComparator() {
    }

    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((EmailField) t2).getSortKey(), ((EmailField) t).getSortKey());
    }
}
