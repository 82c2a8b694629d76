/*
 * Orders KeyedEntry objects by their keys with Kotlin's compareValues, which sorts a null key
 * before any non-null key.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class KeyComparator2
implements Comparator
{
    @Override
    public final int compare(Object object, Object object2) {
        return ComparisonsKt.compareValues(((KeyedEntry)object).getKey(), ((KeyedEntry)object2).getKey());
    }
}
