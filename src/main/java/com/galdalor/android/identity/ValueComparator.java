package com.galdalor.android.identity;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public ValueComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders items by title value; any element that is not a TravelDestinationItem throws
        // ClassCastException.
        return NumberComparisons.compareValues(((TravelDestinationItem) obj).getTitleValue(), ((TravelDestinationItem) obj2).getTitleValue());
    }
}
