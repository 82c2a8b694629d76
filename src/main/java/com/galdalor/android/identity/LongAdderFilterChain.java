/*
 * A fluent assertion over a LongAdder. Each check reads the adder's current total and passes it,
 * with the assertion info and the expected values, to the LongFilterSet held in filter. It then
 * returns myself so calls can be chained. The generic Number and Comparable overrides cast to Long
 * and forward to the typed add methods. Choosing a comparator replaces filter, so later checks use
 * that comparator.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.concurrent.atomic.LongAdder;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public class LongAdderFilterChain extends AbstractAssert<LongAdderFilterChain, LongAdder> implements ChainableNumberOps, ComparableFilterChain {
    /**
     * Starts with the default comparison. It is replaced by usingComparator and
     * usingDefaultComparator, so checks made earlier in a chain used the earlier filter.
     */
    @VisibleForTesting
    LongFilterSet filter = LongFilterSet.create();

    public LongAdderFilterChain(LongAdder atomicLong, Class<?> selfType) {
        super(atomicLong, selfType);
    }

    @Override
    public ComparableFilterChain filterEqual(Comparable comparable) {
        // The cast throws ClassCastException for any Comparable that is not a Long, such as an
        // Integer.
        return addEqual((Long) comparable);
    }

    /**
     * Calls b1, then reads sum() once. If a_4.a0().f on that sum and expected returns true, an
     * EqualityFailure built from the adder and expected is passed to t3.
     */
    public LongAdderFilterChain addIfSumMatches(long expected) {
        b1();
        long actual = ((LongAdder) this.actual).sum();
        if (a_4.a0().f(actual, expected)) {
            t3(EqualityFailure.create(this.actual, expected));
        }
        return (LongAdderFilterChain) this.myself;
    }

    /**
     * Same flow as addIfSumMatches with the test negated. An InequalityFailure goes to t3 when f
     * returns false.
     */
    public LongAdderFilterChain addIfSumMismatches(long expected) {
        b1();
        long actual = ((LongAdder) this.actual).sum();
        if (!a_4.a0().f(actual, expected)) {
            t3(InequalityFailure.create(this.actual, expected));
        }
        return (LongAdderFilterChain) this.myself;
    }

    @Override
    public ChainableNumberOps interpolate(Number start, Number end) {
        // Both bounds are cast to Long, so a Number of another boxed type fails before reaching
        // the filter.
        return addRange((Long) start, (Long) end);
    }

    @Override
    public ChainableNumberOps addNumber(Number factor, Number tolerance) {
        // factor and tolerance are passed on as the lowerExclusive and upperExclusive bounds of
        // addBetween.
        return addBetween((Long) factor, (Long) tolerance);
    }

    @Override
    public ChainableNumberOps scaleWith(Number factor, ValuePredicate predicate) {
        // Goes to addRangeWithPredicate, while scaleBy below goes to addWithPredicate. The two
        // differ only in which LongFilterSet method receives the arguments.
        return addRangeWithPredicate((Long) factor, predicate);
    }

    @Override
    public ChainableNumberOps multiply(Number factor, DoubleTolerance tolerance) {
        // Goes to addWithSpec. divide passes the same argument shapes to addRangeWithSpec instead.
        return addWithSpec((Long) factor, tolerance);
    }

    @Override
    public ChainableNumberOps scaleBy(Number factor, ValuePredicate predicate) {
        return addWithPredicate((Long) factor, predicate);
    }

    @Override
    public ChainableNumberOps divide(Number factor, DoubleTolerance tolerance) {
        return addRangeWithSpec((Long) factor, tolerance);
    }

    @Override
    public ComparableFilterChain filterRange(Comparable start, Comparable end) {
        return addRange((Long) start, (Long) end);
    }

    @Override
    public ComparableFilterChain filterBetween(Comparable lowerExclusive, Comparable upperExclusive) {
        return addBetween((Long) lowerExclusive, (Long) upperExclusive);
    }

    public LongAdderFilterChain addRange(Long start, Long end) {
        // longValue() on a LongAdder returns its current sum at this moment. Increments made after
        // this call are not seen by this check.
        this.filter.addRange(this.info, ((LongAdder) this.actual).longValue(), start, end);
        return (LongAdderFilterChain) this.myself;
    }

    @Override
    public LongAdderFilterChain copy() {
        // Like the other no-argument checks, this passes only the info and the current value to
        // the LongFilterSet method of the same name.
        this.filter.copy(this.info, ((LongAdder) this.actual).longValue());
        return (LongAdderFilterChain) this.myself;
    }

    @Override
    public LongAdderFilterChain floor() {
        this.filter.floor(this.info, ((LongAdder) this.actual).longValue());
        return (LongAdderFilterChain) this.myself;
    }

    @Override
    public LongAdderFilterChain ceil() {
        this.filter.ceil(this.info, ((LongAdder) this.actual).longValue());
        return (LongAdderFilterChain) this.myself;
    }

    @Override
    @CheckReturnValue
    public LongAdderFilterChain usingComparator(Comparator<? super LongAdder> comparator, String comparatorName) {
        // The filter is rebuilt around a ComparatorWrapper2 with the comparator and its name
        // before the superclass call. Checks later in the chain therefore go through the new
        // comparator.
        this.filter = new LongFilterSet(new ComparatorWrapper2(comparator, comparatorName));
        return (LongAdderFilterChain) super.usingComparator(comparator, comparatorName);
    }

    @Override
    @CheckReturnValue
    public LongAdderFilterChain usingComparator(Comparator<? super LongAdder> customComparator) {
        // Passes a null name through to the two-argument form.
        return usingComparator(customComparator, (String) null);
    }

    @Override
    @CheckReturnValue
    public LongAdderFilterChain usingDefaultComparator() {
        // Installs a fresh default LongFilterSet, discarding any comparator wrapper set earlier.
        this.filter = LongFilterSet.create();
        return (LongAdderFilterChain) super.usingDefaultComparator();
    }

    public LongAdderFilterChain addWithSpec(Long common, DoubleTolerance doubleTolerance) {
        this.filter.addWithSpec(this.info, ((LongAdder) this.actual).longValue(), common, doubleTolerance);
        return (LongAdderFilterChain) this.myself;
    }

    public LongAdderFilterChain addRangeWithSpec(Long common, DoubleTolerance doubleTolerance) {
        this.filter.addRangeWithSpec(this.info, ((LongAdder) this.actual).longValue(), common, doubleTolerance);
        return (LongAdderFilterChain) this.myself;
    }

    @Override
    public LongAdderFilterChain invert() {
        this.filter.invert(this.info, ((LongAdder) this.actual).longValue());
        return (LongAdderFilterChain) this.myself;
    }

    public LongAdderFilterChain addRangeWithPredicate(Long common, ValuePredicate valuePredicate) {
        this.filter.addRangeWithPredicate(this.info, ((LongAdder) this.actual).longValue(), common, valuePredicate);
        return (LongAdderFilterChain) this.myself;
    }

    public LongAdderFilterChain addWithPredicate(Long common, ValuePredicate valuePredicate) {
        this.filter.addWithPredicate(this.info, ((LongAdder) this.actual).longValue(), common, valuePredicate);
        return (LongAdderFilterChain) this.myself;
    }

    @Override
    public LongAdderFilterChain normalize() {
        this.filter.normalize(this.info, ((LongAdder) this.actual).longValue());
        return (LongAdderFilterChain) this.myself;
    }

    public LongAdderFilterChain addEqual(Long element) {
        // element is passed unchanged as a boxed Long, including a null.
        this.filter.addEqual(this.info, ((LongAdder) this.actual).longValue(), element);
        return (LongAdderFilterChain) this.myself;
    }

    @Override
    public LongAdderFilterChain sqrt() {
        this.filter.sqrt(this.info, ((LongAdder) this.actual).longValue());
        return (LongAdderFilterChain) this.myself;
    }

    @Override
    public LongAdderFilterChain round() {
        this.filter.round(this.info, ((LongAdder) this.actual).longValue());
        return (LongAdderFilterChain) this.myself;
    }

    public LongAdderFilterChain addBetween(Long lowerExclusive, Long upperExclusive) {
        // Bounds go to the filter in the order given. This class does not check that
        // lowerExclusive is below upperExclusive.
        this.filter.addBetween(this.info, ((LongAdder) this.actual).longValue(), lowerExclusive, upperExclusive);
        return (LongAdderFilterChain) this.myself;
    }

    public LongAdderFilterChain addLessThan(Long element) {
        this.filter.addLessThan(this.info, ((LongAdder) this.actual).longValue(), element);
        return (LongAdderFilterChain) this.myself;
    }

    public LongAdderFilterChain addGreaterThan(Long element) {
        this.filter.addGreaterThan(this.info, ((LongAdder) this.actual).longValue(), element);
        return (LongAdderFilterChain) this.myself;
    }

    public LongAdderFilterChain addNotEqual(Long element) {
        this.filter.addNotEqual(this.info, ((LongAdder) this.actual).longValue(), element);
        return (LongAdderFilterChain) this.myself;
    }

    public LongAdderFilterChain addAtMost(Long element) {
        this.filter.addAtMost(this.info, ((LongAdder) this.actual).longValue(), element);
        return (LongAdderFilterChain) this.myself;
    }

    public LongAdderFilterChain addAtLeast(Long element) {
        this.filter.addAtLeast(this.info, ((LongAdder) this.actual).longValue(), element);
        return (LongAdderFilterChain) this.myself;
    }

    @Override
    public ComparableFilterChain filterNotEqual(Comparable comparable) {
        // Each filterX override here narrows its argument to Long and delegates to the addX method
        // with the same comparison.
        return addNotEqual((Long) comparable);
    }

    @Override
    public ComparableFilterChain filterGreaterThan(Comparable comparable) {
        return addGreaterThan((Long) comparable);
    }

    @Override
    public ComparableFilterChain filterAtMost(Comparable comparable) {
        return addAtMost((Long) comparable);
    }

    @Override
    public ComparableFilterChain filterAtLeast(Comparable comparable) {
        return addAtLeast((Long) comparable);
    }

    @Override
    public ComparableFilterChain filterLessThan(Comparable comparable) {
        return addLessThan((Long) comparable);
    }
}
