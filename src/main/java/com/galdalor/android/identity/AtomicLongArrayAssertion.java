/*
 * Fluent assertions over an AtomicLongArray. The constructor converts the array once into the
 * long[] values field, and each check passes info, that field and its own arguments to the current
 * ArrayAssertions2 helper, then returns myself so calls can chain. The helper field decides how
 * elements are compared: usingElementComparator swaps in a comparator-backed helper,
 * usingDefaultElementComparator restores the shared instance, and either change affects only
 * checks called after it.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicLongArray;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public final class AtomicLongArrayAssertion
        extends ArrayAssertBase<AtomicLongArrayAssertion> {

    /**
     * Left non-final so the comparator methods can replace it; every assertion reads it at call
     * time rather than capturing it earlier.
     */
    @VisibleForTesting
    protected ArrayAssertions2 helper = ArrayAssertions2.instance();
    /**
     * Assigned only in the constructor from ArrayUtils.toLongArray; every check reads this field
     * and never reads the AtomicLongArray directly.
     */
    private long[] values;

    public AtomicLongArrayAssertion(AtomicLongArray obj) {
        super(obj, AtomicLongArrayAssertion.class);
        this.values = ArrayUtils.toLongArray(obj);
    }

    /**
     * Passes the single long and the ArrayComparator straight to the helper, which decides how the
     * two combine.
     */
    public AtomicLongArrayAssertion containsSatisfying(long predicate, ArrayComparator ref) {
        helper.assertContainsSatisfying(info, values, predicate, ref);
        return myself;
    }

    public final AtomicLongArrayAssertion containsAll(long... iterable) {
        helper.assertContainsAll(info, values, iterable);
        return myself;
    }

    public AtomicLongArrayAssertion containsAny(long... it) {
        helper.assertContainsAny(info, values, it);
        return myself;
    }

    public AtomicLongArrayAssertion containsOnly(long... expected) {
        helper.assertContainsOnly(info, values, expected);
        return myself;
    }

    public final AtomicLongArrayAssertion doesNotContain(long... it) {
        helper.assertDoesNotContain(info, values, it);
        return myself;
    }

    public final AtomicLongArrayAssertion containsSubsequence(long... it) {
        helper.assertContainsSubsequence(info, values, it);
        return myself;
    }

    /**
     * The parameter shadows the field, so this.values is the actual array and values holds the
     * expected elements.
     */
    public final AtomicLongArrayAssertion containsExactly(long... values) {
        helper.assertContainsExactly(info, this.values, values);
        return myself;
    }

    public final AtomicLongArrayAssertion containsExactlyInOrder(long... values) {
        helper.assertContainsExactlyInOrder(info, this.values, values);
        return myself;
    }

    public final AtomicLongArrayAssertion containsOnlyOnce(long... values) {
        helper.assertContainsOnlyOnce(info, this.values, values);
        return myself;
    }

    public AtomicLongArrayAssertion doesNotContainSatisfying(long predicate, ArrayComparator ref) {
        helper.assertDoesNotContainSatisfying(info, values, predicate, ref);
        return myself;
    }

    public final AtomicLongArrayAssertion doesNotContainAll(long... it) {
        helper.assertDoesNotContainAll(info, values, it);
        return myself;
    }

    public final AtomicLongArrayAssertion containsNoDuplicates() {
        helper.assertContainsNoDuplicates(info, values);
        return myself;
    }

    public final AtomicLongArrayAssertion containsSubset(long... it) {
        helper.assertContainsSubset(info, values, it);
        return myself;
    }

    /**
     * Takes an explicit array but runs the same helper check as containsOnly, so both give the
     * same result for the same elements.
     */
    public final AtomicLongArrayAssertion containsOnlyElementsOf(long[] expected) {
        helper.assertContainsOnly(info, values, expected);
        return myself;
    }

    @Override
    public final AtomicLongArrayAssertion hasSameSizeAs(Iterable<?> iterable) {
        helper.assertHasSameSizeAs(info, values, iterable);
        return myself;
    }

    @Override
    public final AtomicLongArrayAssertion hasSize(int size) {
        helper.assertHasSize(info, values, size);
        return myself;
    }

    @Override
    public final AtomicLongArrayAssertion hasSizeBetween(int i, int i2) {
        helper.assertHasSizeBetween(info, values, i, i2);
        return myself;
    }

    @Override
    public final AtomicLongArrayAssertion hasSizeGreaterThan(int boundary) {
        helper.assertHasSizeGreaterThan(info, values, boundary);
        return myself;
    }

    @Override
    public final AtomicLongArrayAssertion hasSizeGreaterThanOrEqualTo(int values) {
        helper.assertHasSizeGreaterThanOrEqualTo(info, this.values, values);
        return myself;
    }

    @Override
    public final AtomicLongArrayAssertion hasSizeLessThan(int values) {
        helper.assertHasSizeLessThan(info, this.values, values);
        return myself;
    }

    /**
     * Returns without any check when actual is null; otherwise it behaves exactly like isEmpty, so
     * a non-null array that holds elements fails there.
     */
    @Override
    public final void isNullOrEmpty() {
        if (actual == null) return;
        isEmpty();
    }

    @Override
    public final AtomicLongArrayAssertion hasSizeLessThanOrEqualTo(int index) {
        helper.assertHasSizeLessThanOrEqualTo(info, values, index);
        return myself;
    }

    @Override
    public final AtomicLongArrayAssertion isNotEmpty() {
        helper.assertNotEmpty(info, values);
        return myself;
    }

    public final AtomicLongArrayAssertion isSorted() {
        helper.assertIsSorted(info, values);
        return myself;
    }

    /**
     * Uses the passed comparator only for this ordering check and leaves helper unchanged, unlike
     * usingElementComparator.
     */
    public final AtomicLongArrayAssertion isSortedWith(Comparator<? super Long> comparator) {
        helper.assertIsSortedWith(info, values, comparator);
        return myself;
    }

    public final AtomicLongArrayAssertion containsInAnyOrder(long... values) {
        helper.assertContainsInAnyOrder(info, this.values, values);
        return myself;
    }

    /**
     * Puts back the shared default helper, undoing any earlier usingElementComparator for the
     * checks that follow.
     */
    @Override
    public final AtomicLongArrayAssertion usingDefaultElementComparator() {
        helper = ArrayAssertions2.instance();
        return myself;
    }

    /**
     * Wraps the comparator in ComparatorWrapper2 and builds a fresh helper from it; the returned
     * object is this same instance, so the change also holds for later calls made on the original
     * reference.
     */
    @CheckReturnValue
    @Override
    public final AtomicLongArrayAssertion usingElementComparator(Comparator<? super Long> internalGroup) {
        helper = new ArrayAssertions2(new ComparatorWrapper2(internalGroup));
        return myself;
    }

    /**
     * Unlike most checks here it returns nothing, so it must come last in a chain.
     */
    @Override
    public void isEmpty() {
        helper.assertEmpty(info, values);
    }
}
