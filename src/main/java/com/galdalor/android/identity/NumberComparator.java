/*
 * Base for numeric assertions. Subclasses define zero and the sign tests for one number type, and
 * the assert methods here turn a failed test into an error built with the given info. The
 * greater-than and less-than-zero checks go through the base class with zero() as the bound.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

public abstract class NumberComparator extends ComparatorBase {
    public NumberComparator() {
    }

    @Override
    public boolean isGreaterThan(Number n, Number number) {
        // Casts to Comparable, so both arguments must be of mutually comparable types; an Integer
        // compared with a Long throws ClassCastException.
        return ((Comparable) n).compareTo(number) > 0;
    }

    public BigDecimal absoluteDifference(Number n, Number number) {
        // Goes through each number's string form, so decimals stay as written: 0.3 and 0.1 give
        // exactly 0.2, with no binary float error. NaN or infinity throws NumberFormatException.
        return new BigDecimal(String.valueOf(n)).subtract(new BigDecimal(String.valueOf(number))).abs();
    }

    public void assertIsPositive(ScreenConfig2 info, Number number) {
        // Each sign assertion first runs ArgumentChecks.checkNotNull on info and number and
        // returns quietly when the test passes. Otherwise it throws the error that
        // GenericArrayTypeImpl.create builds from info and a failure describing the number.
        ArgumentChecks.checkNotNull(info, number);
        if (isPositive(number)) {
            return;
        }
        throw GenericArrayTypeImpl.create(info, PositiveFailure.create(number));
    }

    public void assertIsNegative(ScreenConfig2 info, Number number) {
        ArgumentChecks.checkNotNull(info, number);
        if (isNegative(number)) {
            return;
        }
        throw GenericArrayTypeImpl.create(info, NegativeFailure.create(number));
    }

    public void assertLessThanZero(ScreenConfig2 info, Number number) {
        assertLessThan(info, (Comparable) number, zero());
    }

    public void assertIsNonNegative(ScreenConfig2 info, Number number) {
        ArgumentChecks.checkNotNull(info, number);
        if (isNonNegative(number)) {
            return;
        }
        throw GenericArrayTypeImpl.create(info, NotFiniteFailure.notFinite(number));
    }

    public void assertIsNonPositive(ScreenConfig2 info, Number number) {
        ArgumentChecks.checkNotNull(info, number);
        if (isNonPositive(number)) {
            return;
        }
        throw GenericArrayTypeImpl.create(info, NotInfiniteAssertion.create(number));
    }

    public void assertGreaterThanZero(ScreenConfig2 info, Number number) {
        assertGreaterThan(info, (Comparable) number, zero());
    }

    public boolean isZeroOrNegative(Number number) {
        // Zero passes as well as negatives: 0 and -3 pass, 3 does not.
        return isZero(number) || isNegative(number);
    }

    public NumberComparator(FailureFormatter failureFormatter) {
        super(failureFormatter);
    }

    public abstract Number zero();

    public abstract boolean isPositive(Number number);

    public abstract boolean isNegative(Number number);

    public abstract boolean isZero(Number number);

    public abstract boolean isNonNegative(Number number);

    public abstract boolean isNonPositive(Number number);
}
