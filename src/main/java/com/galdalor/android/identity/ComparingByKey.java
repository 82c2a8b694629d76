/*
 * Orders two objects by running each through keySelector and comparing the two keys with the
 * wrapped comparator.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class ComparingByKey implements Comparator {
    final Comparator comparator;
    final Function1 keySelector;

    public ComparingByKey(Comparator comparator, Function1 keySelector) {
        this.comparator = comparator;
        this.keySelector = keySelector;
    }

    @Override
    public final int compare(Object t, Object t1) {
        Comparator comparator = this.comparator;
        Function1 selector = this.keySelector;
        // The selector runs on both arguments at every comparison, so a sort calls it many times
        // per element.
        return comparator.compare(selector.invoke(t), selector.invoke(t1));
    }
}
