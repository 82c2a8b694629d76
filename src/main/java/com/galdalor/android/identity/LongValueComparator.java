/*
 * Compares two ConsentStatus objects by their timestamp in seconds; any other argument type fails
 * the cast.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class  LongValueComparator implements Comparator {
    @Override 
    public final int compare(Object obj, Object obj2) {
        return NumberComparisons.compareValues(((ConsentStatus) obj).getTimestampSeconds(), ((ConsentStatus) obj2).getTimestampSeconds());
    }
}
