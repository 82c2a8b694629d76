/*
 * Orders map entries by their String keys using compareValues, which puts a null key before any
 * non-null key.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // An entry whose key is not a String fails the cast with ClassCastException.
        return ComparisonsKt.compareValues((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
    }
}
