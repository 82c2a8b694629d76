/*
 * Assertions on a Double actual value, chained by returning myself. Most checks pass info and the
 * actual to the DoubleArithmetic held in strategy. The primitive-double overloads of isEqualTo,
 * isNotEqualTo, isGreaterThanOrEqualTo and isLessThanOrEqualTo work differently when no custom
 * comparator is set: they compare with Java's == or relational operators and throw through
 * FailureFactory themselves. usingComparator and usingDefaultComparator replace strategy along
 * with the parent's comparator, so they must be called before the checks they should affect. The
 * primitiveActual flag, fixed at construction, picks the zero-check path in copy and invert, and
 * the interface methods cast their arguments to Double and forward to the named checks here.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class AbstractDoubleAssert extends AbstractComparableAssert implements NumberRoundingStep {

    /**
     * Kept boxed so Double.equals can tell it apart from positive zero: equals compares bit
     * patterns, so NEGATIVE_ZERO.equals(0.0) is false while -0.0 == 0.0 is true; invert relies on
     * this to single out a boxed negative zero.
     */
    private static final Double NEGATIVE_ZERO = -0.0;
    /**
     * Starts as the shared default instance; usingComparator replaces it with one wrapping the
     * custom comparator, and usingDefaultComparator puts the shared instance back.
     */
    @VisibleForTesting
    DoubleArithmetic strategy = DoubleArithmetic.getInstance();

    // set when the actual value was given as a primitive double
    private final boolean primitiveActual;

    public AbstractDoubleAssert(Double actual, Class<?> selfType) {
        // The boxed value is stored as the parent's Comparable actual, and every check later casts
        // it back to Double.
        super((Comparable) actual, selfType);
        this.primitiveActual = false;
    }

    public AbstractDoubleAssert(double actual, Class<?> selfType) {
        // Autoboxing turns the primitive into a Double before it is stored, so both constructors
        // hold the same kind of actual and only primitiveActual differs.
        super((Comparable) actual, selfType);
        this.primitiveActual = true;
    }

    // true when no custom comparator is in use
    private boolean usesDefaultComparison() {
        // Reads the comparator of the current strategy, so the answer changes after
        // usingComparator or usingDefaultComparator.
        return strategy.getComparator() == null;
    }

    private void failIfZero() {
        // Compares the unboxed value with ==, so both 0.0 and -0.0 fail, while NaN passes because
        // NaN == 0.0 is false.
        if (((Double) actual).doubleValue() == 0.0) {
            throw FailureFactory.instance().failure(this.info,
                    NotEqualMessage.create(actual, 0.0));
        }
    }

    private void failIfNotZero() {
        // Fails whenever != 0.0 holds: -0.0 passes because -0.0 != 0.0 is false, and NaN fails
        // because NaN != 0.0 is true.
        if (((Double) actual).doubleValue() != 0.0) {
            throw FailureFactory.instance().equalityFailure(this.info,
                    EqualMessage.create(actual, 0.0, info.representation()));
        }
    }

    public AbstractDoubleAssert isCloseToWithOffset(double expected, DoubleTolerance offset) {
        this.strategy.assertIsCloseTo(this.info, (Double) actual, expected, offset);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isCloseToWithPercentage(double expected, PercentageTolerance percentageedValue) {
        this.strategy.assertIsCloseToPercentage(this.info, (Double) actual, expected,
                percentageedValue);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isCloseToWithOffset(Double expected, DoubleTolerance offset) {
        this.strategy.assertIsCloseTo(this.info, (Double) actual, expected, offset);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isCloseToWithPercentage(Double expected, PercentageTolerance percentageedValue) {
        this.strategy.assertIsCloseToPercentage(this.info, (Double) actual, expected,
                percentageedValue);
        return (AbstractDoubleAssert) myself;
    }

    /**
     * Overload resolution picks this alias for a primitive expected value, and the Double overload
     * further down for a boxed one.
     */
    public AbstractDoubleAssert isCloseTo(double expected, DoubleTolerance offset) {
        return isCloseToWithOffset(expected, offset);
    }

    public AbstractDoubleAssert isEqualTo(Double expected) {
        return (AbstractDoubleAssert) super.isEqualTo(expected);
    }

    public AbstractDoubleAssert isCloseTo(Double expected, DoubleTolerance offset) {
        return isCloseToWithOffset(expected, offset);
    }

    @Override
    public AbstractDoubleAssert negate() {
        this.strategy.assertNegate(this.info, (Double) actual);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isGreaterThan(Double other) {
        // The explicit super call reaches the parent's atLeast; the atLeast override below routes
        // back into this method, so dropping super would recurse without end.
        return (AbstractDoubleAssert) super.atLeast((Comparable) other);
    }

    @Override
    public AbstractDoubleAssert floor2() {
        this.strategy.assertFloor2(this.info, (Double) actual);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isLessThan(Double other) {
        // As in isGreaterThan(Double), super.atMost bypasses the atMost override below, which
        // calls back into this method.
        return (AbstractDoubleAssert) super.atMost((Comparable) other);
    }

    @Override
    public AbstractDoubleAssert abs() {
        this.strategy.assertAbs(this.info, (Double) actual);
        return (AbstractDoubleAssert) myself;
    }

    @Override
    public AbstractDoubleAssert sqrt() {
        this.strategy.assertSqrt(this.info, (Double) actual);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isNotCloseToWithOffset(Double value, DoubleTolerance offset) {
        this.strategy.assertIsNotCloseTo(this.info, (Double) actual, value, offset);
        return (AbstractDoubleAssert) myself;
    }

    @Override
    public ComparableAssertion comparable(Comparable comparable, Comparable comparable1) {
        // Forwards to isBetween; an argument that is not a Double throws ClassCastException at the
        // cast.
        return isBetween((Double) comparable, (Double) comparable1);
    }

    public AbstractDoubleAssert isNotCloseToWithOffset(double value, DoubleTolerance offset) {
        this.strategy.assertIsNotCloseTo(this.info, (Double) actual, value, offset);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isNotCloseToWithPercentage(Double value, PercentageTolerance percentage) {
        this.strategy.assertIsNotCloseToPercentage(this.info, (Double) actual, value,
                percentage);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isNotCloseToWithPercentage(double value, PercentageTolerance percentage) {
        strategy.assertIsNotCloseToPercentage(this.info, (Double) actual, value,
                percentage);
        return (AbstractDoubleAssert) myself;
    }

    /**
     * With the default comparison the values are compared with ==, so isEqualTo(0.0) passes for an
     * actual of -0.0 and a NaN never matches; with a custom comparator the strategy decides.
     */
    public AbstractDoubleAssert isEqualTo(double expected) {
        if (usesDefaultComparison()) {
            // Checked first because the unboxing just below would otherwise throw
            // NullPointerException for a null actual.
            isNotNull();
            if (expected == ((Double) this.actual).doubleValue()) {
                return (AbstractDoubleAssert) myself;
            }
            // Reached only after == has failed. Double.equals treats NaN as equal to NaN, so this
            // detects the case where both values are NaN and explains it with a dedicated message
            // instead of the generic equality failure.
            if (Double.valueOf(expected).equals(Double.NaN) && ((Double) this.actual).equals(Double.NaN)) {
                throw new AssertionError("Actual and expected values were compared with == because expected was a primitive double, the assertion failed as both were Double.NaN and Double.NaN != Double.NaN (as per Double#equals javadoc)");
            }
            throw FailureFactory.instance().equalityFailure(this.info,
                    EqualMessage.create(this.actual,
                            expected, info.representation()));
        } else {
            this.strategy.assertEqual(this.info, (Double) this.actual, expected);
        }
        return (AbstractDoubleAssert) myself;
    }

    /**
     * The reverse of isEqualTo(double): it fails only when == holds, so 0.0 against -0.0 fails and
     * NaN against NaN passes.
     */
    public AbstractDoubleAssert isNotEqualTo(double expected) {
        if (usesDefaultComparison()) {
            isNotNull();

            if (expected == ((Double) this.actual).doubleValue()) {
                throw FailureFactory.instance().failure(this.info,
                        NotEqualMessage.create(this.actual, expected));
            }
        } else {
            this.strategy.assertNotEqual(this.info, (Double) actual, expected);
        }
        return (AbstractDoubleAssert) myself;
    }

    @Override
    public AbstractDoubleAssert signum() {
        strategy.assertSignum(this.info, (Double) actual);
        return (AbstractDoubleAssert) myself;
    }

    @Override
    public AbstractDoubleAssert ceil2() {
        strategy.assertCeil2(this.info, (Double) actual);
        return (AbstractDoubleAssert) myself;
    }

    @Override
    public AbstractDoubleAssert toFraction() {
        strategy.assertToFraction(this.info, (Double) actual);
        return (AbstractDoubleAssert) myself;
    }

    @Override
    public AbstractDoubleAssert square() {
        this.strategy.assertSquare(this.info, (Double) actual);
        return (AbstractDoubleAssert) myself;
    }

    @Override
    public AbstractDoubleAssert ceil() {
        this.strategy.assertCeil(this.info, (Double) actual);
        return (AbstractDoubleAssert) myself;
    }

    /**
     * Asserts that the actual is zero. A primitive actual goes through failIfNotZero, which
     * accepts -0.0; a boxed actual is checked by the strategy's assertIsZero.
     */
    @Override
    public AbstractDoubleAssert copy() {
        if (this.primitiveActual) {
            failIfNotZero();
        } else {
            this.strategy.assertIsZero(this.info, (Double) actual);
        }
        return (AbstractDoubleAssert) myself;
    }

    /**
     * Asserts that the actual is not zero. A primitive actual fails for 0.0 and -0.0 alike. A
     * boxed -0.0 returns early and passes, and any other boxed value goes to the strategy's
     * assertIsNotZero.
     */
    @Override
    public AbstractDoubleAssert invert() {
        if (this.primitiveActual) {
            failIfZero();
        } else {
            if (NEGATIVE_ZERO.equals(this.actual)) {
                return (AbstractDoubleAssert) myself;
            }
            this.strategy.assertIsNotZero(this.info, (Double) actual);
        }
        return (AbstractDoubleAssert) myself;
    }

    @Override
    @CheckReturnValue
    public AbstractDoubleAssert usingComparator(Comparator<? super Double> customComparator) {
        // Delegates with a null description for the comparator.
        return usingComparator(customComparator, null);
    }

    @Override
    @CheckReturnValue
    public AbstractDoubleAssert usingComparator(Comparator<? super Double> customComparator, String customComparatorDescription) {
        // strategy is replaced before the parent call so the strategy-based checks and the
        // parent's comparisons both use the new comparator, and from here on usesDefaultComparison
        // returns false.
        this.strategy = new DoubleArithmetic(new ComparatorWithDescription(customComparator, customComparatorDescription));
        return (AbstractDoubleAssert) super.usingComparator((Comparator) customComparator, customComparatorDescription);
    }

    @Override
    @CheckReturnValue
    public AbstractDoubleAssert usingDefaultComparator() {
        // The shared instance has a null comparator, so the primitive overloads go back to == and
        // the relational operators.
        this.strategy = DoubleArithmetic.getInstance();
        return (AbstractDoubleAssert) super.usingDefaultComparator();
    }

    @Override
    public AbstractDoubleAssert normalize() {
        this.strategy.assertNormalize(this.info, (Double) actual);
        return (AbstractDoubleAssert) myself;
    }

    @Override
    public AbstractDoubleAssert floor() {
        this.strategy.assertFloor(this.info, (Double) actual);

        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isNotEqualTo(Double expected) {
        return (AbstractDoubleAssert) super.isNotEqualTo(expected);
    }

    @Override
    public NumberRoundingStep roundHalfUp(Number value, DoubleTolerance tolerance) {
        // Casts value to Double, so a Number of another class, such as an Integer, throws
        // ClassCastException before any check runs.
        return isCloseToWithOffset((Double) value, tolerance);
    }

    @Override
    public NumberRoundingStep roundHalfEven(Number value, DoubleTolerance tolerance) {
        return isCloseTo((Double) value, tolerance);
    }

    @Override
    public NumberRoundingStep roundDown(Number value, DoubleTolerance tolerance) {
        // Forwards to the not-close check rather than to a closeness check.
        return isNotCloseToWithOffset((Double) value, tolerance);
    }

    @Override
    public NumberAssertion multiply(Number value, DoubleTolerance offset) {
        return isCloseToWithOffset((Double) value, offset);
    }

    @Override
    public NumberAssertion scaleWith(Number value, PercentageTolerance percentage) {
        return isCloseToWithPercentage((Double) value, percentage);
    }

    @Override
    public NumberAssertion scaleBy(Number value, PercentageTolerance percentage) {
        // Forwards to the percentage not-close check, while scaleWith above forwards to the
        // percentage closeness check.
        return isNotCloseToWithPercentage((Double) value, percentage);
    }

    @Override
    public NumberAssertion divide(Number value, DoubleTolerance offset) {
        // Forwards to isNotCloseToWithOffset, while multiply above forwards to
        // isCloseToWithOffset.
        return isNotCloseToWithOffset((Double) value, offset);
    }

    @Override
    public ComparableAssertion greaterThan(Comparable comparable) {
        return isGreaterThan((Double) comparable);
    }

    @Override
    public ComparableAssertion lessThan(Comparable comparable) {
        return isLessThan((Double) comparable);
    }

    /**
     * Always goes through the strategy, even with the default comparator, unlike
     * isGreaterThanOrEqualTo below.
     */
    public AbstractDoubleAssert isGreaterThan(double other) {
        this.strategy.assertGreaterThan(this.info, (Comparable) actual, other);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isGreaterThanOrEqualTo(double other) {
        if (usesDefaultComparison()) {
            // Written as a negated >= so that NaN on either side fails, because NaN >= 1.0 is
            // false. For example, actual 2.0 against 2.0 passes and actual 1.5 against 2.0 fails.
            // The Double is unboxed here, so a null actual throws NullPointerException.
            if (!((Double) this.actual >= other)) {
                throw FailureFactory.instance().failure(this.info,
                        GreaterOrEqualMessage.create((Comparable) this.actual, other));
            }
            return (AbstractDoubleAssert) myself;
        }
        this.strategy.assertGreaterThanOrEqualTo(this.info, (Comparable) actual, other);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isLessThan(double other) {
        this.strategy.assertLessThan(this.info, (Comparable) actual, other);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isLessThanOrEqualTo(double other) {
        if (usesDefaultComparison()) {
            // Uses the same negated form with <=: NaN fails, 2.0 against 2.0 passes and 2.5
            // against 2.0 fails.
            if (!((Double) this.actual <= other)) {
                throw FailureFactory.instance().failure(this.info,
                        LessOrEqualMessage.create((Comparable) this.actual, other));
            }
            return (AbstractDoubleAssert) myself;
        }
        this.strategy.assertLessThanOrEqualTo(this.info, (Comparable) actual, other);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isBetween(Double start, Double end) {
        strategy.assertIsBetween(info, (Double) this.actual, start, end);
        return (AbstractDoubleAssert) myself;
    }

    public AbstractDoubleAssert isNotBetween(Double start, Double end) {
        strategy.assertIsNotBetween(info, (Double) this.actual, start, end);
        return (AbstractDoubleAssert) myself;
    }

    @Override
    public NumberAssertion addNumber(Number value1, Number value2) {
        // Forwards to isNotBetween, the opposite of interpolate, which forwards to isBetween.
        return isNotBetween((Double) value1, (Double) value2);
    }

    @Override
    public ComparableAssertion notBetween(Comparable comparable, Comparable comparable1) {
        Comparable start = comparable;
        Comparable end = comparable1;
        return isNotBetween((Double) start,
                (Double) end);
    }

    @Override
    public NumberAssertion interpolate(Number value1, Number value2) {
        return isBetween((Double) value1, (Double) value2);
    }


    @Override
    public AbstractComparableAssert betweenInclusive(Comparable comparable, Comparable comparable1) {
        Comparable<Double> start = (Comparable<Double>) comparable;
        Comparable<Double> end = (Comparable<Double>) comparable1;
        return isBetween((Double) start,
                (Double) end);
    }

    @Override
    public AbstractComparableAssert atLeast(Comparable comparable) {
        Comparable<Double> other = (Comparable<Double>) comparable;
        return isGreaterThan((Double) other);
    }

    @Override
    public AbstractComparableAssert atMost(Comparable comparable) {
        Comparable<Double> other = (Comparable<Double>) comparable;
        return isLessThan((Double) other);
    }

    @Override
    public AbstractComparableAssert betweenExclusive(Comparable comparable, Comparable comparable1) {
        Comparable<Double> start = (Comparable<Double>) comparable;
        Comparable<Double> end = (Comparable<Double>) comparable1;
        return isNotBetween((Double) start,
                (Double) end);
    }
}
