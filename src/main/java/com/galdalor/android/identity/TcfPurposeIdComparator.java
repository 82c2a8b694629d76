/*
 * Orders TCF purposes by ascending id.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;

import java.util.Comparator;

public final class TcfPurposeIdComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to TCFPurpose, so comparing any other type throws
        // ClassCastException.
        return NumberComparisons.compareValues(((TCFPurpose) obj).getId(), ((TCFPurpose) obj2).getId());
    }
}
