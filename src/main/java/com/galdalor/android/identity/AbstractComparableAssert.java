/*
 * Adds comparison-based assertions (equal, not equal, greater, less, at least, at most, between)
 * on top of SortableAssert. Each check hands the shared `info`, the actual value and the bounds to
 * the `constraints` object, then returns `this.self` so calls can be chained. Swapping the
 * comparator replaces `constraints` and also tells the superclass, so both keep ordering values
 * the same way.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class AbstractComparableAssert extends SortableAssert implements ComparableAssert {

    /**
     * Runs every comparison check for this assertion. It starts with the default ordering and is
     * replaced whenever a comparator is set or reset.
     */
    @VisibleForTesting
    ComparableConstraints constraints = new ComparableConstraints();

    public AbstractComparableAssert(Comparable<Object> actual, Class<?> cls) {
        super(actual, cls);
    }

    /**
     * Delegates to betweenInclusive. isStrictlyBetween goes to betweenExclusive instead.
     */
    @Override 
    public ComparableAssert isBetween(Comparable start, Comparable end) {
        return betweenInclusive(start, end);
    }

    @Override 
    public ComparableAssert isGreaterThanOrEqualTo(Comparable other) {
        return atLeast(other);
    }

    @Override 
    public ComparableAssert isLessThanOrEqualTo(Comparable other) {
        return atMost(other);
    }

    @Override
    @CheckReturnValue
    public AbstractComparableAssert inHexadecimal() {
        return (AbstractComparableAssert) super.inHexadecimal();
    }

    @Override
    @CheckReturnValue
    public AbstractComparableAssert inBinary() {
        return (AbstractComparableAssert) super.inBinary();
    }

    /**
     * Passes true for both boundary flags of checkBetween. betweenExclusive passes false for both,
     * and that is the only difference between the two methods.
     */
    public AbstractComparableAssert betweenInclusive(Comparable<Object> start, Comparable<Object> end) {
        this.constraints.checkBetween(this.info, (Comparable) this.actual, start, end, true, true);
        return (AbstractComparableAssert) this.self;
    }

    @Override 
    public ComparableAssert isStrictlyBetween(Comparable start, Comparable end) {
        return betweenExclusive(start, end);
    }

    @Override 
    public AbstractComparableAssert isEqualByComparison(Comparable<Object> other) {
        this.constraints.checkEqual(this.info, (Comparable) this.actual, other);
        return (AbstractComparableAssert) this.self;
    }

    @Override 
    public AbstractComparableAssert isGreaterThan(Comparable<Object> other) {
        this.constraints.checkGreaterThan(this.info, (Comparable) this.actual, other);
        return (AbstractComparableAssert) this.self;
    }

    public AbstractComparableAssert atLeast(Comparable<Object> other) {
        this.constraints.checkAtLeast(this.info, (Comparable) this.actual, other);
        return (AbstractComparableAssert) this.self;
    }

    @Override 
    public AbstractComparableAssert isLessThan(Comparable<Object> other) {
        this.constraints.checkLessThan(this.info, (Comparable) this.actual, other);
        return (AbstractComparableAssert) this.self;
    }

    public AbstractComparableAssert atMost(Comparable<Object> other) {
        this.constraints.checkAtMost(this.info, (Comparable) this.actual, other);
        return (AbstractComparableAssert) this.self;
    }

    @Override 
    public AbstractComparableAssert isNotEqualByComparison(Comparable<Object> other) {
        this.constraints.checkNotEqual(this.info, (Comparable) this.actual, other);
        return (AbstractComparableAssert) this.self;
    }

    /**
     * Same call as betweenInclusive, but with both boundary flags false.
     */
    public AbstractComparableAssert betweenExclusive(Comparable<Object> start, Comparable<Object> end) {
        this.constraints.checkBetween(this.info, (Comparable) this.actual, start, end, false, false);
        return (AbstractComparableAssert) this.self;
    }

    @Override
    @CheckReturnValue
    public AbstractComparableAssert usingComparator(Comparator<Comparable<Object>> comparator) {
        // Uses a null description, so a caller with no label for its comparator goes through the
        // same path as a described one.
        return usingDescribedComparator(comparator, null);
    }

    @Override
    @CheckReturnValue
    public AbstractComparableAssert usingDescribedComparator(Comparator<Comparable<Object>> comparator, String str) {
        // Rebuilds constraints before calling the superclass. Without this, the checks in this
        // class would keep using the previous ordering even after the superclass had switched.
        this.constraints = new ComparableConstraints(new ComparatorWrapper2(comparator, str));
        return (AbstractComparableAssert) super.usingDescribedComparator((Comparator) comparator, str);
    }

    @Override
    @CheckReturnValue
    public AbstractComparableAssert usingDefaultComparator() {
        // Drops any custom comparator from the constraints, keeping them in step with the
        // superclass reset on the next line.
        this.constraints = new ComparableConstraints();
        return (AbstractComparableAssert) super.usingDefaultComparator();
    }
}
