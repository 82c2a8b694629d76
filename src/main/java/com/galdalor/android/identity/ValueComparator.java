/*
 * Orders TravelDestinationItem objects by title using compareValues, which places a null title
 * before any non-null one. An argument of any other type throws ClassCastException.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public ValueComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((TravelDestinationItem) obj).getTitle(), ((TravelDestinationItem) obj2).getTitle());
    }
}
