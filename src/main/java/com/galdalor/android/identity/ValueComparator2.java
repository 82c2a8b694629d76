package com.galdalor.android.identity;

import java.util.Comparator;

/**
 * Orders Message2 items by creation time. Any other element type fails the cast.
 */
final public class ValueComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return NumberComparisons.compareValues(((Message2) obj).getCreatedAt(), ((Message2) obj2).getCreatedAt());
    }
}
