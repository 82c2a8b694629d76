/*
 * Builds a chain of operations on a Short value. Each operation passes selfType, actual and its
 * arguments to the current SortedStore and returns self, so calls can be chained. withOrder
 * installs a store built from a comparator, and reset restores the default store; operations
 * called later use whichever store is current. The interface methods that take Number or
 * Comparable arguments cast them to Short and forward to the matching add method, so any other
 * boxed type, such as an Integer 5, throws ClassCastException.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

/**
 * Chainable operations on a {@link Short} value. Each operation is delegated to the {@link SortedStore}
 * and returns this builder.
 */
public abstract class ShortKeyedSortedBuilder extends AbstractComparableBuilder<ShortKeyedSortedBuilder, Short> implements ChainableNumberOps {

    /**
     * Starts as the default store and is replaced only by withOrder or reset; every forwarding
     * method reads this field at call time, not at construction.
     */
    @VisibleForTesting
    SortedStore store = SortedStore.defaultStore();

    /**
     * actual and selfType go to the superclass, which also supplies the actual, selfType and self
     * fields used by every method below.
     */
    public ShortKeyedSortedBuilder(Short actual, Class<?> selfType) {
        super(actual, selfType);
    }

    public ShortKeyedSortedBuilder addRangeStart(short startPoint, DoubleTolerance tolerance) {
        store.addRangeStart(selfType, actual, startPoint, tolerance);
        return self;
    }

    public ShortKeyedSortedBuilder addRangeEnd(short endPoint, Precision precision) {
        store.addRangeEnd(selfType, actual, endPoint, precision);
        return self;
    }

    public ShortKeyedSortedBuilder removeValue(short value) {
        store.removeValue(selfType, actual, value);
        return self;
    }

    public ShortKeyedSortedBuilder clearEntries() {
        store.clearEntries(selfType, actual);
        return self;
    }

    public ShortKeyedSortedBuilder addBelow(short min) {
        store.addBelow(selfType, actual, min);
        return self;
    }

    public ShortKeyedSortedBuilder addAbove(short max) {
        store.addAbove(selfType, actual, max);
        return self;
    }

    public ShortKeyedSortedBuilder addEqual(short value) {
        store.addEqual(selfType, actual, value);
        return self;
    }

    public ShortKeyedSortedBuilder addNotEqual(short value) {
        store.addNotEqual(selfType, actual, value);
        return self;
    }

    @Override
    public ShortKeyedSortedBuilder sqrt() {
        store.sqrt(selfType, actual);
        return self;
    }

    public ShortKeyedSortedBuilder addRangeBetween(Short min, DoubleTolerance tolerance) {
        store.addRangeBetween(selfType, actual, min, tolerance);
        return self;
    }

    public ShortKeyedSortedBuilder addRangeBetweenKey(Short max, Precision precision) {
        store.addRangeBetweenKey(selfType, actual, max, precision);
        return self;
    }

    /**
     * @see #addRangeBetween(Short, DoubleTolerance)
     */
    public ShortKeyedSortedBuilder addRangeShortBetween(short min, DoubleTolerance tolerance) {
        // Calls the same store method as addRangeBetween, so the two overloads behave alike,
        // except that this primitive overload can never receive null.
        store.addRangeBetween(selfType, actual, min, tolerance);
        return self;
    }

    /**
     * @see #addRangeBetweenKey(Short, Precision)
     */
    public ShortKeyedSortedBuilder addRangeShortBetweenKey(short max, Precision precision) {
        // Calls the same store method as addRangeBetweenKey, differing only in taking a primitive
        // short.
        store.addRangeBetweenKey(selfType, actual, max, precision);
        return self;
    }

    public ShortKeyedSortedBuilder addExact(short value) {
        store.addExact(selfType, actual, value);
        return self;
    }

    @Override
    public ShortKeyedSortedBuilder square() {
        store.square(selfType, actual);
        return self;
    }

    @Override
    public ShortKeyedSortedBuilder ceil() {
        store.ceil(selfType, actual);
        return self;
    }

    @Override
    public ShortKeyedSortedBuilder invert() {
        store.invert(selfType, actual);
        return self;
    }

    public ShortKeyedSortedBuilder addAll() {
        store.addAll(selfType, actual);
        return self;
    }

    @Override
    public ShortKeyedSortedBuilder normalize() {
        store.normalize(selfType, actual);
        return self;
    }

    @Override
    public ShortKeyedSortedBuilder floor() {
        store.floor(selfType, actual);
        return self;
    }

    @Override
    public RangeView subSetView(Comparable from, Comparable to) {
        // A subset view goes to addRangeOpen, whereas subRangeView goes to addRangeInclusive; both
        // return this builder as the view.
        return this.addRangeOpen((Short) from, (Short) to);
    }

    public ShortKeyedSortedBuilder addRangeInclusive(Short min, Short max) {
        store.addRangeInclusive(selfType, actual, min, max);
        return self;
    }

    @Override
    public ShortKeyedSortedBuilder copy() {
        store.copy(selfType, actual);
        return self;
    }

    @Override
    @CheckReturnValue
    public ShortKeyedSortedBuilder sortedBy(Comparator<? super Short> comparator) {
        // Passes a null description to withOrder, so sortedBy also replaces the store.
        return this.withOrder(comparator, null);
    }

    @Override
    public ChainableNumberOps scaleWith(Number number, Precision precision) {
        // scaleWith ends in store.addRangeBetweenKey with the given precision.
        return this.addRangeBetweenKey((Short) number, precision);
    }

    /**
     * Replaces the store with one ordered by the given comparator.
     */
    @CheckReturnValue
    @Override
    public ShortKeyedSortedBuilder withOrder(Comparator<? super Short> customComparator, String description) {
        // The comparator-based store is installed before the superclass call, so the store and the
        // superclass state both reflect the new ordering; the superclass result is returned.
        this.store = new SortedStore(new ComparatorWrapper2(customComparator, description));
        return super.withOrder(customComparator, description);
    }

    /**
     * Restores the default store.
     */
    @CheckReturnValue
    @Override
    public ShortKeyedSortedBuilder reset() {
        // The default store is restored first, then the superclass reset runs and its result is
        // returned.
        this.store = SortedStore.defaultStore();
        return super.reset();
    }

    @Override
    public ChainableNumberOps addNumber(Number number1, Number number2) {
        // addNumber treats its two numbers as inclusive bounds, in the same way as
        // betweenInclusive and subRangeView.
        return this.addRangeInclusive((Short) number1, (Short) number2);
    }

    @Override
    public ChainableNumberOps multiply(Number number, DoubleTolerance tolerance) {
        // multiply ends in store.addRangeStart through addLimitBelow, and does not reach any store
        // method with an arithmetic name.
        return this.addLimitBelow((Short) number, tolerance);
    }

    @Override
    public ChainableNumberOps divide(Number number, DoubleTolerance tolerance) {
        // divide ends in store.addRangeBetween with the tolerance.
        return this.addRangeBetween((Short) number, tolerance);
    }

    @Override
    public AbstractComparableBuilder betweenInclusive(Comparable lower, Comparable upper) {
        return this.addRangeInclusive((Short) lower, (Short) upper);
    }

    @Override
    public RangeView subRangeView(Comparable fromKey, Comparable toKey) {
        return this.addRangeInclusive((Short) fromKey, (Short) toKey);
    }

    @Override
    public ChainableNumberOps scaleBy(Number number, Precision precision) {
        // scaleBy ends in store.addRangeEnd through addLimitAbove.
        return this.addLimitAbove((Short) number, precision);
    }

    @Override
    public AbstractComparableBuilder betweenExclusive(Comparable lower, Comparable upper) {
        // betweenExclusive, interpolate and subSetView all go to addRangeOpen.
        return this.addRangeOpen((Short) lower, (Short) upper);
    }

    @Override
    public ChainableNumberOps interpolate(Number number1, Number number2) {
        return this.addRangeOpen((Short) number1, (Short) number2);
    }

    public ShortKeyedSortedBuilder addRangeOpen(Short min, Short max) {
        store.addRangeOpen(selfType, actual, min, max);
        return self;
    }

    public ShortKeyedSortedBuilder addLimitBelow(Short min, DoubleTolerance tolerance) {
        // Goes to the same store method as addRangeStart, but takes a boxed Short bound.
        store.addRangeStart(selfType, actual, min, tolerance);
        return self;
    }

    public ShortKeyedSortedBuilder addLimitAbove(Short max, Precision precision) {
        // Goes to the same store method as addRangeEnd, but takes a boxed Short bound.
        store.addRangeEnd(selfType, actual, max, precision);
        return self;
    }
}
