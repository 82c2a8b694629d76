/*
 * Orders ComparableValue objects by their getValue results through NumberComparisons.compare; any
 * other element type throws ClassCastException.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class ComparableValueComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return NumberComparisons.compare(((ComparableValue) a).getValue(), ((ComparableValue) b).getValue());
    }
}
