/*
 * Compares two TCFStack objects by passing the values returned by their i() to
 * NumberComparisons.compareValues.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

import java.util.Comparator;

public final class TCFStackComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return NumberComparisons.compareValues(((TCFStack) t1).i(), ((TCFStack) t2).i());
    }
}
