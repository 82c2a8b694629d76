/*
 * Orders Map entries by their String keys with Kotlin's compareValues, which places null keys
 * before non-null ones.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

public final class KeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
    }
}
