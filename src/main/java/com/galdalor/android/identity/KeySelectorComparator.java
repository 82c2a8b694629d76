/*
 * Orders objects by a key taken from each one and hands the comparison of those keys to the given
 * comparator. For example, with a selector that returns a name, objects sort by name.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class KeySelectorComparator implements Comparator {
    final Comparator<Object> $comparator;
    final Function1 $selector;

    public KeySelectorComparator(Comparator<Object> comparator, Function1 singleArgBlock) {
        this.$comparator = comparator;
        this.$selector = singleArgBlock;
    }

    @Override
    public final int compare(Object first, Object second) {
        Comparator<Object> comparator = this.$comparator;
        Function1 singleArgBlock = this.$selector;
        // The selector runs on both arguments in every comparison, so during a sort it is called
        // many times for the same element.
        return comparator.compare(singleArgBlock.invoke(first), singleArgBlock.invoke(second));
    }
}
