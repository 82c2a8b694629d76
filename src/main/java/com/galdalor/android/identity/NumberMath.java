/*
 * Compares numbers within a tolerance by converting each one through its decimal string into a
 * BigDecimal. It also hands out tolerance-based comparators for doubles and floats.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;
import java.util.Comparator;

public final class NumberMath {
    public static final NumberMath INSTANCE = new NumberMath();

    public static boolean isWithinTolerance(Number obj, Number obj2, Number obj3) {
        return checkWithinTolerance(obj, obj2, obj3);
    }

    public static BigDecimal toBigDecimal(Number obj) {
        return toBigDecimalInternal(obj);
    }

    private static <T extends Number> BigDecimal toBigDecimalInternal(T t) {
        return new BigDecimal(String.valueOf(t));
    }

    /**
     * Example: n=1.0, n2=1.05, n3=0.05 gives |1.05−1.0| = 0.05, which is ≤ 0.05, so the result is
     * true; the bound is inclusive and the argument order does not matter.
     */
    private static <T extends Number> boolean checkWithinTolerance(T n, T n2, T n3) {
        return toBigDecimalInternal(n2).subtract(toBigDecimalInternal(n)).abs().compareTo(toBigDecimalInternal(n3)) <= 0;
    }

    public Comparator<Double> doubleComparator(double tolerance) {
        return new ToleranceDoubleComparator(this, tolerance);
    }

    public Comparator<Float> floatComparator(float tolerance) {
        return new ToleranceFloatComparator(this, tolerance);
    }
}
