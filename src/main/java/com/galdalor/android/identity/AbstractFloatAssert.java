package com.galdalor.android.identity;

import java.util.Comparator;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

/**
 * Assertion for <code>float</code> type.
 */
public abstract class AbstractFloatAssert<SELF extends AbstractFloatAssert<SELF>> extends AbstractComparableAssert<SELF, Float>
        implements NumberRoundingStep<SELF> {
    /**
     * Boxed negative zero, compared with Float.equals, which tells -0.0f apart from 0.0f, unlike
     * ==.
     */
    private static final Float NEGATIVE_ZERO = -0.0f;
    /**
     * Whether the actual value was given as a primitive <code>float</code>.
     */
    private final boolean primitive;

    /**
     * The float comparison strategy.
     */
    @VisibleForTesting
    FloatComparisons comparisons = FloatComparisons.standardComparisons();

    /**
     * @param actual the boxed float number.
     * @param selfType the self type.
     */
    public AbstractFloatAssert(Float actual, Class<?> selfType) {
        // Boxed overload: marks the value as not primitive, so invert() and copy() go to the
        // comparison strategy.
        super(actual, selfType);
        primitive = false;
    }

    /**
     * @param actual the float number.
     * @param selfType the self type.
     */
    public AbstractFloatAssert(float actual, Class<?> selfType) {
        // The float is autoboxed for the superclass. The flag records that it came in as a
        // primitive.
        super(actual, selfType);
        primitive = true;
    }

    /**
     * A null comparator means no custom comparator is set, so the primitive operator branches
     * below are used.
     */
    private boolean hasStandardComparison() {
        return comparisons.getComparator() == null;
    }

    /**
     * Fails if the actual value is <code>0.0</code>.
     */
    private void failIfZero() {
        // actual is unboxed, so a null actual throws NullPointerException. Because == treats -0.0f
        // and 0.0f as equal, both fail here.
        if (actual == 0.0f) {
            throw Failures.instance().failure(info, EqualityMessages.shouldBeEqual(actual, 0.0f));
        }
    }

    /**
     * Fails if the actual value is not <code>0.0</code>.
     */
    private void failIfNotZero() {
        // Under !=, -0.0f counts as zero and passes. NaN is never equal to 0.0f, so it fails.
        if (actual != 0.0f) {
            throw Failures.instance()
                .failureIfEqualityCheckIsExpected(info, EqualityFailureMessages
                    .shouldBeEqualWithRepresentation(actual, 0.0f, info.representation()));
        }
    }

    /**
     * Verifies that the actual value is close to the given one within the given offset value.
     *
     * @param expected the expected value.
     * @param offset the given offset.
     * @return this {@link AbstractFloatAssert} for chained assertions.
     */
    public SELF isCloseTo(float expected, DoubleTolerance offset) {
        comparisons.isCloseTo(info, actual, expected, offset);
        return myself;
    }

    /**
     * Verifies that the actual value is close to given one by a given percentage.
     *
     * @param expected the given value.
     * @param percentage the given percentage.
     * @return this {@link AbstractFloatAssert} for chaining.
     */
    public SELF isCloseToPercentage(float expected, Percentage percentage) {
        comparisons.isCloseToPercentage(info, actual, expected, percentage);
        return myself;
    }

    /**
     * Verifies that the actual value is close to the given one within the given offset value.
     *
     * @param expected the expected value.
     * @param offset the given offset.
     * @return this {@link AbstractFloatAssert} for chained assertions.
     */
    public SELF isCloseTo(Float expected, DoubleTolerance offset) {
        comparisons.isCloseTo(info, actual, expected, offset);
        return myself;
    }

    /**
     * Verifies that the actual value is close to given one by a given percentage.
     *
     * @param expected the given value.
     * @param percentage the given percentage.
     * @return this {@link AbstractFloatAssert} for chaining.
     */
    public SELF isCloseToPercentage(Float expected, Percentage percentage) {
        comparisons.isCloseToPercentage(info, actual, expected, percentage);
        return myself;
    }

    /**
     * Verifies that the actual number is equal to the given one.
     * <p>
     * With the standard comparison the values are compared with <code>==</code>, so two <code>NaN</code> values fail.
     *
     * @param expected the given number to compare the actual value to.
     * @return this assertion object.
     * @throws AssertionError if the actual number is not equal to the given one.
     */
    public SELF isEqualTo(float expected) {
        // Custom comparators skip the == shortcut and decide equality themselves.
        if (hasStandardComparison()) {
            // Primitive ==, so 0.0f equals -0.0f and any NaN fails. A null actual throws
            // NullPointerException on unboxing.
            if (expected == actual) {
                return myself;
            }
            // Float.equals treats all NaNs as equal. This branch exists only to give a clearer
            // message when == fails because both values are NaN.
            if (Float.valueOf(expected).equals(Float.NaN) && actual.equals(Float.NaN)) {
                String message = "Actual and expected values were compared with == because expected was a primitive float,"
                        + " the assertion failed as both were Float.NaN and Float.NaN != Float.NaN (as per Float#equals javadoc)";
                throw new AssertionError(message);
            }
            throw Failures.instance().failureIfEqualityCheckIsExpected(info, EqualityFailureMessages
                    .shouldBeEqualWithRepresentation(actual, expected, info.representation()));
        } else {
            comparisons.equal(info, actual, expected);
            return myself;
        }
    }

    /**
     * Same as {@link #isCloseTo(float, DoubleTolerance)}.
     *
     * @param expected the expected value
     * @param tolerance the given offset.
     * @return this assertion object.
     */
    public SELF isCloseTo2(float expected, DoubleTolerance tolerance) {
        return isCloseTo(expected, tolerance);
    }

    /**
     * Verifies that the actual value is equal to the given one.
     *
     * @param expected the expected value.
     * @return this assertion object.
     */
    public SELF isEqualTo(Float expected) {
        // The boxed overload skips the primitive == branch and uses the superclass equality.
        return super.isEqualTo(expected);
    }

    /**
     * Same as {@link #isCloseTo(Float, DoubleTolerance)}.
     *
     * @param expected the expected <code>{@link Float}</code>.
     * @param tolerance the given offset.
     * @return this assertion object.
     */
    public SELF isCloseTo2(Float expected, DoubleTolerance tolerance) {
        return isCloseTo(expected, tolerance);
    }

    @Override
    public SELF negate() {
        comparisons.negate(info, actual);
        return myself;
    }

    /**
     * Verifies that the actual number is strictly greater than the given one.
     *
     * @param other the given number to compare the actual value to.
     * @return this assertion object.
     */
    public SELF isGreaterThan(float other) {
        comparisons.greaterThan(info, actual, other);
        return myself;
    }

    /**
     * Verifies that the actual number is greater than or equal to the given one.
     *
     * @param other the given value to compare the actual value to.
     * @return this assertion object.
     * @throws AssertionError if the actual number is not greater than or equal to the other one.
     */
    public SELF isGreaterThanOrEqualTo(float other) {
        // With NaN on either side, >= is false, so the standard path fails.
        if (hasStandardComparison()) {
            if (actual >= other) {
                return myself;
            }
            throw Failures.instance().failure(info, GreaterOrEqualMessages.shouldBeGreaterOrEqual(actual, other));
        }
        comparisons.greaterOrEqual(info, actual, other);
        return myself;
    }

    /**
     * @param other the given number to compare the actual value to.
     * @return this assertion object.
     */
    public SELF isGreaterThan(Float other) {
        return super.isGreaterThan(other);
    }

    @Override
    public SELF floor2() {
        comparisons.floor2(info, actual);
        return myself;
    }

    /**
     * Verifies that the actual number is strictly less than the given one.
     *
     * @param other the given number to compare the actual value to.
     * @return this assertion object.
     */
    public SELF isLessThan(float other) {
        comparisons.lessThan(info, actual, other);
        return myself;
    }

    /**
     * Verifies that the actual number is less than or equal to the given one.
     *
     * @param other the given number to compare the actual value to.
     * @return this assertion object.
     * @throws AssertionError if the actual number is not less than or equal to the other one.
     */
    public SELF isLessThanOrEqualTo(float other) {
        // As with >=, a NaN on either side makes <= false and the assertion fails.
        if (hasStandardComparison()) {
            if (actual <= other) {
                return myself;
            }
            throw Failures.instance().failure(info, LessOrEqualMessages.shouldBeLessOrEqual(actual, other));
        }
        comparisons.lessOrEqual(info, actual, other);
        return myself;
    }

    /**
     * @param other the given number to compare the actual value to.
     * @return this assertion object.
     */
    public SELF isLessThan(Float other) {
        return super.isLessThan(other);
    }

    @Override
    public SELF abs() {
        comparisons.abs(info, actual);
        return myself;
    }

    @Override
    public SELF sqrt() {
        comparisons.sqrt(info, actual);
        return myself;
    }

    /**
     * Verifies that the actual value is <b>not</b> close to the given one within the given offset value.
     *
     * @param expected the given number to compare the actual value to.
     * @param offset the given offset.
     * @return this {@link AbstractFloatAssert} for chained assertions.
     */
    public SELF isNotCloseTo(float expected, DoubleTolerance offset) {
        comparisons.notCloseTo(info, actual, expected, offset);
        return myself;
    }

    /**
     * Verifies that the actual value is <b>not</b> close to the given one by a given percentage.
     *
     * @param expected the given value.
     * @param percentage the given percentage.
     * @return this {@link AbstractFloatAssert} for chaining.
     */
    public SELF isNotCloseToPercentage(float expected, Percentage percentage) {
        comparisons.notCloseToPercentage(info, actual, expected, percentage);
        return myself;
    }

    /**
     * Verifies that the actual number is strictly between the given boundaries.
     *
     * @param start the lower boundary of the range.
     * @param end the higher boundary of the range.
     * @return this assertion object.
     */
    public SELF isStrictlyBetween(Float start, Float end) {
        comparisons.strictlyBetween(info, actual, start, end);
        return myself;
    }

    /**
     * Verifies that the actual value is <b>not</b> close to the given one within the given offset value.
     *
     * @param expected the given number to compare the actual value to.
     * @param offset the given offset.
     * @return this {@link AbstractFloatAssert} for chained assertions.
     */
    public SELF isNotCloseTo(Float expected, DoubleTolerance offset) {
        comparisons.notCloseTo(info, actual, expected, offset);
        return myself;
    }

    /**
     * Verifies that the actual value is <b>not</b> close to the given one by a given percentage.
     *
     * @param expected the given value.
     * @param percentage the given percentage.
     * @return this {@link AbstractFloatAssert} for chaining.
     */
    public SELF isNotCloseToPercentage(Float expected, Percentage percentage) {
        comparisons.notCloseToPercentage(info, actual, expected, percentage);
        return myself;
    }

    /**
     * Verifies that the actual {@code Float} is not equal to the given one.
     *
     * @param other the given number to compare the actual {@code Float} to.
     * @return {@code this} assertion object.
     * @throws AssertionError if the actual {@code Float} is equal to the other one.
     */
    public SELF isNotEqualTo(float other) {
        if (hasStandardComparison()) {
            // With NaN on either side, != is true, so NaN versus NaN passes here. Equal values,
            // including 0.0f versus -0.0f, fail.
            if (other != actual) {
                return myself;
            }
            throw new AssertionError("Expecting actual: " + actual + " not to be equal to: " + other
                    + " (compared with != because other was a primitive float)");
        }
        comparisons.notEqual(info, actual, other);
        return myself;
    }

    /**
     * Verifies that the actual {@code Float} is not equal to the given one.
     *
     * @param other the given number to compare the actual {@code Float} to.
     * @return {@code this} assertion object.
     */
    public SELF isNotEqualTo(Float other) {
        return super.isNotEqualTo(other);
    }

    @Override
    public SELF signum() {
        comparisons.signum(info, actual);
        return myself;
    }

    /**
     * Verifies that the actual {@code Float} value is between start and end.
     *
     * @param start the start value.
     * @param end the end value.
     * @return {@code this} assertion object.
     */
    public SELF isBetween(Float start, Float end) {
        comparisons.between(info, actual, start, end);
        return myself;
    }

    @Override
    public SELF ceil2() {
        comparisons.ceil2(info, actual);
        return myself;
    }

    @Override
    public SELF toFraction() {
        comparisons.toFraction(info, actual);
        return myself;
    }

    @Override
    public SELF square() {
        comparisons.square(info, actual);
        return myself;
    }

    @Override
    public SELF ceil() {
        comparisons.ceil(info, actual);
        return myself;
    }

    /**
     * A primitive actual value fails when it is zero; a boxed <code>-0.0</code> passes without further checks.
     */
    @Override
    public SELF invert() {
        // Only the primitive path checks for zero here. Both 0.0f and -0.0f fail, and the
        // comparison strategy is never called.
        if(primitive) {
            failIfZero();
        }
        else {
            // A boxed -0.0f returns before the strategy runs. A boxed 0.0f does not match
            // Float.equals and still reaches it.
            if(NEGATIVE_ZERO.equals(actual)) return myself;
            comparisons.invert(info, actual);
        }
        return myself;
    }

    @Override
    public SELF normalize() {
        comparisons.normalize(info, actual);
        return myself;
    }

    @Override
    public SELF floor() {
        comparisons.floor(info, actual);
        return myself;
    }

    /**
     * A primitive actual value fails unless it is zero.
     */
    @Override
    public SELF copy() {
        // A primitive value passes only when it is 0.0f or -0.0f. Boxed values are handed to the
        // strategy.
        if(primitive) {
            failIfNotZero();
        }
        else {
            comparisons.copy(info, actual);
        }
        return myself;
    }

    /**
     * Use the given comparator to compare decimal numbers.
     *
     * @param customComparator the comparator to use for the incoming assertion checks.
     * @return {@code this} assertion object.
     */
    @Override
    @CheckReturnValue
    public SELF usingComparator(Comparator<? super Float> customComparator) {
      return usingComparator(customComparator, null);
    }

    /**
     * Use the given comparator to compare decimal numbers; the description is used in error messages.
     *
     * @param customComparator the comparator to use for the incoming assertion checks.
     * @param description the comparator description to use in error messages.
     * @return {@code this} assertion object.
     */
    @Override
    @CheckReturnValue
    public SELF usingComparator(Comparator<? super Float> customComparator, String description) {
      // Must run before the superclass call so that float-specific checks use the new comparator
      // too. Otherwise they would keep the old strategy.
      comparisons = new FloatComparisons(new ComparatorWrapper2(customComparator, description));
      return super.usingComparator(customComparator, description);
    }

    /**
     * Revert to floats standard comparison for the incoming assertion checks.
     * <p>
     * This method should be used to disable a custom comparison previously set with
     * {@link #usingComparator(Comparator)} or {@link #usingComparator(Comparator, String)}
     *
     * @return {@code this} assertion object.
     */
    @Override
    @CheckReturnValue
    public SELF usingDefaultComparator() {
        // Resets the float strategy alongside the superclass comparator. Resetting only one side
        // would leave the two checks disagreeing.
        this.comparisons = FloatComparisons.standardComparisons();
        return super.usingDefaultComparator();
    }

}
