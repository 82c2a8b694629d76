/*
 * Orders consent statuses by their timestamp in seconds using compareValues. Both arguments are
 * cast, so any other type throws ClassCastException.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    @Override
    public final int compare(Object consentStatus, Object consentStatus2) {
        return NumberComparisons.compareValues(((ConsentStatus) consentStatus).getTimestampSeconds(), ((ConsentStatus) consentStatus2).getTimestampSeconds());
    }
}
