package com.galdalor.android.identity;

import java.util.Comparator;

/**
 * Orders elements by a key that the selector derives from each element.
 */
public final class KeySelectorComparator implements Comparator {
    final Comparator<Object> $comparator;
    final SingleArgBlock $selector;

    public KeySelectorComparator(Comparator<Object> comparator, SingleArgBlock singleArgBlock) {
        this.$comparator = comparator;
        this.$selector = singleArgBlock;
    }

    @Override
    public final int compare(Object first, Object second) {
        Comparator<Object> comparator = this.$comparator;
        SingleArgBlock singleArgBlock = this.$selector;
        // The selector runs on both arguments of every comparison, so a sort calls it many times
        // per element.
        return comparator.compare(singleArgBlock.invoke(first), singleArgBlock.invoke(second));
    }
}
