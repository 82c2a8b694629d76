/*
 * Chainable long-valued checks built on AbstractComparableAssert. Every method hands the assertion
 * type, the actual value and its arguments to the criteria object and returns self, so calls can
 * be chained. The ChainableNumberOps and range methods route to a few of these checks.
 * usingComparator and usingDefaultComparator swap the criteria object, so only checks made after
 * such a call use the new comparison.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class NumericCriteriaQuery extends AbstractComparableAssert implements ChainableNumberOps {
    @VisibleForTesting
    LongComparisons criteria = LongComparisons.instance();

    public NumericCriteriaQuery(Long actual, Class<?> selfType) {
        super(actual, selfType);
    }

    public NumericCriteriaQuery andAtLeast(long other) {
        // The primitive argument is boxed with Long.valueOf before the check; the actual value is
        // passed as a Comparable.
        this.criteria.checkAtLeast(this.type, (Comparable) this.actual, Long.valueOf(other));
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery andAtMost(long other) {
        this.criteria.checkAtMost(this.type, (Comparable) this.actual, Long.valueOf(other));
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery andBetween(long other) {
        // Only one bound is passed to checkBetween here, unlike betweenLongs and inRangeLongs,
        // which pass two.
        this.criteria.checkBetween(this.type, (Comparable) this.actual, Long.valueOf(other));
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery andGreaterThan(long other) {
        this.criteria.checkGreaterThan(this.type, (Long) this.actual, Long.valueOf(other));
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery andIsNotNull() {
        this.criteria.checkIsNotNull(this.type, (Long) this.actual);
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery andIsNull() {
        this.criteria.checkIsNull(this.type, (Long) this.actual);
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery andLessThan(long other) {
        this.criteria.checkLessThan(this.type, (Comparable) this.actual, Long.valueOf(other));
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery andMatching(Long other, DoubleTolerance tolerance) {
        // Takes a boxed Long, so a null other goes to checkMatching as is; inRangeMatching passes
        // the same check a boxed primitive, which cannot be null.
        this.criteria.checkMatching(this.type, (Long) this.actual, other, tolerance);
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery andMatchingBy(Long other, RelativeTolerance operation) {
        this.criteria.checkMatchingBy(this.type, (Long) this.actual, other, operation);
        return (NumericCriteriaQuery) this.self;
    }

    @Override
    public AbstractComparableAssert betweenExclusive(Comparable comparable, Comparable comparable2) {
        // Exclusive bounds route to betweenLongs and inclusive ones to inRangeLongs; both casts
        // require Long values, so an Integer bound throws a ClassCastException.
        return betweenLongs((Long) comparable, (Long) comparable2);
    }

    @Override
    public AbstractComparableAssert betweenInclusive(Comparable comparable, Comparable comparable2) {
        return inRangeLongs((Long) comparable, (Long) comparable2);
    }

    public NumericCriteriaQuery betweenLongs(Long gt, Long lt) {
        // The bounds go on as gt and lt; inRangeLongs passes its bounds as gte and lte to
        // checkInRange instead.
        this.criteria.checkBetweenBounds(this.type, (Long) this.actual, gt, lt);
        return (NumericCriteriaQuery) this.self;
    }

    @Override
    public NumericCriteriaQuery ceil() {
        // Like copy, floor, invert, normalize, square and sqrt, this passes only the actual value
        // to a check and returns self; actual itself is not changed.
        this.criteria.checkCeil(this.type, (Long) this.actual);
        return (NumericCriteriaQuery) this.self;
    }

    @Override
    public NumericCriteriaQuery copy() {
        this.criteria.checkCopy(this.type, (Long) this.actual);
        return (NumericCriteriaQuery) this.self;
    }

    @Override
    public RangeCheck isStrictlyWithin(Comparable comparable, Comparable comparable2) {
        // Uses the same routing as betweenExclusive and betweenInclusive above, returned as a
        // RangeCheck.
        return betweenLongs((Long) comparable, (Long) comparable2);
    }

    @Override
    public RangeCheck isWithin(Comparable comparable, Comparable comparable2) {
        return inRangeLongs((Long) comparable, (Long) comparable2);
    }

    @Override
    public NumericCriteriaQuery floor() {
        this.criteria.checkFloor(this.type, (Long) this.actual);
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery inRangeLongs(Long gte, Long lte) {
        this.criteria.checkInRange(this.type, (Long) this.actual, gte, lte);
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery inRangeMatching(long other, DoubleTolerance tolerance) {
        this.criteria.checkMatching(this.type, (Long) this.actual, Long.valueOf(other), tolerance);
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery inRangeMatchingBy(long other, RelativeTolerance operation) {
        this.criteria.checkMatchingBy(this.type, (Long) this.actual, Long.valueOf(other), operation);
        return (NumericCriteriaQuery) this.self;
    }

    @Override
    public NumericCriteriaQuery invert() {
        this.criteria.checkInvert(this.type, (Long) this.actual);
        return (NumericCriteriaQuery) this.self;
    }

    @Override
    public NumericCriteriaQuery normalize() {
        this.criteria.checkNormalize(this.type, (Long) this.actual);
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery orGreaterThan(long other) {
        // The or-prefixed methods call the checkOr variants, which receive the same type and
        // actual value.
        this.criteria.checkOrGreaterThan(this.type, (Long) this.actual, Long.valueOf(other));
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery orMatching(long other, DoubleTolerance tolerance) {
        this.criteria.checkOrMatching(this.type, (Long) this.actual, Long.valueOf(other), tolerance);
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery orMatchingBy(long other, RelativeTolerance operation) {
        this.criteria.checkOrMatchingBy(this.type, (Long) this.actual, Long.valueOf(other), operation);
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery orMatchingLong(Long other, DoubleTolerance tolerance) {
        // orMatching and orMatchingLong both call checkOrMatching; this one takes a boxed Long
        // instead of a primitive.
        this.criteria.checkOrMatching(this.type, (Long) this.actual, other, tolerance);
        return (NumericCriteriaQuery) this.self;
    }

    public NumericCriteriaQuery orMatchingLongBy(Long other, RelativeTolerance operation) {
        this.criteria.checkOrMatchingBy(this.type, (Long) this.actual, other, operation);
        return (NumericCriteriaQuery) this.self;
    }

    @Override
    public NumericCriteriaQuery square() {
        this.criteria.checkSquare(this.type, (Long) this.actual);
        return (NumericCriteriaQuery) this.self;
    }

    @Override
    public NumericCriteriaQuery sqrt() {
        this.criteria.checkSqrt(this.type, (Long) this.actual);
        return (NumericCriteriaQuery) this.self;
    }

    @Override
    public ChainableNumberOps addNumber(Number of, Number other) {
        // The ChainableNumberOps methods forward by cast: addNumber to betweenLongs, divide to
        // orMatchingLong, interpolate to inRangeLongs, multiply to andMatching, scaleBy to
        // andMatchingBy and scaleWith to orMatchingLongBy. Any Number that is not a Long, for
        // example an Integer 5, throws a ClassCastException.
        return betweenLongs((Long) of, (Long) other);
    }

    @Override
    public ChainableNumberOps divide(Number other, DoubleTolerance tolerance) {
        return orMatchingLong((Long) other, tolerance);
    }

    @Override
    public ChainableNumberOps interpolate(Number lower, Number upper) {
        return inRangeLongs((Long) lower, (Long) upper);
    }

    @Override
    public ChainableNumberOps multiply(Number other, DoubleTolerance tolerance) {
        return andMatching((Long) other, tolerance);
    }

    @Override
    public ChainableNumberOps scaleBy(Number scalingFactor, RelativeTolerance operation) {
        return andMatchingBy((Long) scalingFactor, operation);
    }

    @Override
    public ChainableNumberOps scaleWith(Number scalingFactor, RelativeTolerance operation) {
        return orMatchingLongBy((Long) scalingFactor, operation);
    }

    @Override
    @CheckReturnValue
    public NumericCriteriaQuery usingComparator(Comparator<? super Long> comparator) {
        // A null type description is passed on, so ComparatorWrapper2 gets no description.
        return usingComparator(comparator, null);
    }

    @Override
    @CheckReturnValue
    public NumericCriteriaQuery usingDefaultComparator() {
        // The criteria object is reset before the super call, so this class's checks and the
        // inherited ones go back to the default comparison together.
        this.criteria = LongComparisons.instance();
        return (NumericCriteriaQuery) super.usingDefaultComparator();
    }

    @Override
    @CheckReturnValue
    public NumericCriteriaQuery usingComparator(Comparator<? super Long> comparator, String typeDescription) {
        // The comparator is wrapped with its description into a new LongComparisons for this
        // class's checks, and super records it too for inherited assertions.
        this.criteria = new LongComparisons(new ComparatorWrapper2(comparator, typeDescription));
        return (NumericCriteriaQuery) super.usingComparator((Comparator) comparator, typeDescription);
    }
}
