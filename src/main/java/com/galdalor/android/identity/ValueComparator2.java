package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

/**
 * Orders Message items by creation time. Any other element type fails the cast.
 */
final public class ValueComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Message) obj).getCreatedAt(), ((Message) obj2).getCreatedAt());
    }
}
