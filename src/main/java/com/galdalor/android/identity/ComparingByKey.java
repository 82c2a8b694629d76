package com.galdalor.android.identity;

import java.util.Comparator;

/**
 * Orders two values by comparing their selected keys with the given comparator.
 */
public final class ComparingByKey implements Comparator {
    final Comparator comparator;
    final SingleArgBlock keySelector;

    public ComparingByKey(Comparator comparator, SingleArgBlock keySelector) {
        this.comparator = comparator;
        this.keySelector = keySelector;
    }

    @Override
    public final int compare(Object t, Object t1) {
        Comparator arg0 = this.comparator;
        SingleArgBlock selector = this.keySelector;
        // The selector runs on both arguments in every comparison, so it must give the same key
        // each time for a consistent order.
        return arg0.compare(selector.invoke(t), selector.invoke(t1));
    }
}
