/*
 * Orders MethodInvocation2 objects by their sortKey using NumberComparisons.compareValues.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class ValueComparator3 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return NumberComparisons.compareValues(((MethodInvocation2) obj).sortKey(), ((MethodInvocation2) obj2).sortKey());
    }
}
