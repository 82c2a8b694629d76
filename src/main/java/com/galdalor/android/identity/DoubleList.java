/*
 * A read-only list view over a double array that boxes each element in get. The membership and
 * index searches compare values with Double.doubleToLongBits instead of ==, so searching for NaN
 * finds a stored NaN, while 0.0 and -0.0 count as different values. The Object overloads return
 * false or -1 for anything that is not a Double before unboxing it.
 */
package com.galdalor.android.identity;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class DoubleList extends AbstractIntList implements RandomAccess {
    final double[] values;

    /**
     * The array is stored without copying, so later writes to it show through this list.
     */
    public DoubleList(double[] dArr) {
        this.values = dArr;
    }

    public boolean containsValue(double d) {
        double[] dArr = this.values;
        int length = dArr.length;
        for (int i = 0; i < length; i++) {
            if (Double.doubleToLongBits(dArr[i]) == Double.doubleToLongBits(d)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Double)) {
            return false;
        }
        // An Integer or Long argument returns false even when the same number is stored, because
        // only Double instances get past the check above.
        return containsValue(((Number) obj).doubleValue());
    }

    @Override
    public int getSize() {
        return this.values.length;
    }

    public int indexOfValue(double d) {
        double[] dArr = this.values;
        int length = dArr.length;
        for (int i = 0; i < length; i++) {
            if (Double.doubleToLongBits(dArr[i]) == Double.doubleToLongBits(d)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    @NotNull
    public Double get(int i) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException from the array access
        // itself, since there is no separate bounds check.
        return Double.valueOf(this.values[i]);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        return indexOfValue(((Number) obj).doubleValue());
    }

    @Override
    public boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        return lastIndexOfValue(((Number) obj).doubleValue());
    }

    /**
     * Scans from the end, so the highest matching index is returned. For {1.0, 2.0, 1.0},
     * searching for 1.0 gives 2, while indexOfValue gives 0.
     */
    public int lastIndexOfValue(double d) {
        double[] dArr = this.values;
        for (int length = dArr.length - 1; length >= 0; length--) {
            if (Double.doubleToLongBits(dArr[length]) == Double.doubleToLongBits(d)) {
                return length;
            }
        }
        return -1;
    }
}
