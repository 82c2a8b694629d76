/*
 * Compares two object arrays by running the given comparator element by element. Two nulls count
 * as equal. A lone null, a non-array or a length mismatch counts as unequal. The comparator also
 * appears in the failure description and in toString.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class ObjectArrayComparisonStrategy extends ErrorTraceSource {
    private final Comparator<Object> comparator;

    public ObjectArrayComparisonStrategy(Comparator<Object> comparator2) {
        this.comparator = comparator2;
    }

    private boolean arraysEqual(Object[] objArr, Object[] objArr2) {
        // Arrays of different length are unequal before the comparator is called.
        if (objArr.length != objArr2.length) {
            return false;
        }
        for (int i = 0; i < objArr.length; i++) {
            // The first pair for which the comparator returns nonzero ends the check. For example,
            // a comparator that ignores case treats "A" and "a" as equal.
            if (this.comparator.compare(objArr[i], objArr2[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isNullSafe() {
        return false;
    }

    @Override
    public boolean areEqual(Object obj, Object obj2) {
        if (obj == null && obj2 == null) {
            return true;
        }
        // Both values must be non-null arrays; for example, null against an empty array gives
        // false.
        if ((obj == null || obj2 == null) || !ArrayUtils.isArray(obj) || !ArrayUtils.isArray(obj2)) {
            return false;
        }
        return arraysEqual((Object[]) obj, (Object[]) obj2);
    }

    @Override
    public String describeFailure() {
        return "when comparing elements using " + RepresentationProvider.INSTANCE.representation().toStringOf(this.comparator);
    }

    @Override
    public String toString() {
        return "ObjectArrayElementComparisonStrategy using " + RepresentationProvider.INSTANCE.representation().toStringOf(this.comparator);
    }
}
