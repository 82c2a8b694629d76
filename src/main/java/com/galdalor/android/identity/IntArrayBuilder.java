/*
 * Fluent AssertJ-style assertions on the values of an AtomicIntegerArray. The int values are read
 * once in the constructor. Every check runs on that array through the current IntArrayChecks
 * strategy and returns myself, so calls can be chained. Each public method runs one containment,
 * order, size or sortedness check, noted beside it. The comparator methods swap the strategy, and
 * the new one stays in effect for every later check on the same object.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicIntegerArray;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public final class IntArrayBuilder extends ArrayAssertBase {
    @VisibleForTesting
    protected IntArrayChecks elements;
    /**
     * Holds the int values taken from the atomic array at construction; every check below reads
     * this array rather than the atomic array.
     */
    private int[] values;

    public IntArrayBuilder(AtomicIntegerArray atomicIntegerArray) {
        super(atomicIntegerArray, IntArrayBuilder.class);
        this.elements = IntArrayChecks.instance();
        this.values = AtomicArrays.toIntArray(atomicIntegerArray);
    }

    public IntArrayBuilder insertAt(int value, ArrayComparator arrayComparator) {
        // Checks that the values contain value at the index given by the second argument.
        this.elements.assertContainsAtIndex(this.info, this.values, value, arrayComparator);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder prepend(int... iArr) {
        // Checks that every given int appears in the values, in any order.
        this.elements.assertContains(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder append(int... iArr) {
        // Passes if at least one of the given ints appears.
        this.elements.assertContainsAnyOf(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder removeValues(int... iArr) {
        // Checks that the values equal the given ints exactly, with the same order and count.
        this.elements.assertContainsExactly(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder retainValues(int... iArr) {
        // Requires the same elements and counts as the given ints, ignoring order.
        this.elements.assertContainsExactlyInAnyOrder(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder replaceValues(int... iArr) {
        // Every value must be one of the given ints, and every given int must appear.
        this.elements.assertContainsOnly(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder sortValues(int... iArr) {
        // Each given int must appear exactly once.
        this.elements.assertContainsOnlyOnce(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder reverseValues(int... iArr) {
        // The given ints must appear as one contiguous run.
        this.elements.assertContainsSequence(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder shiftValues(int... iArr) {
        // The given ints must appear in the same order, with gaps allowed.
        this.elements.assertContainsSubsequence(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder setAt(int value, ArrayComparator arrayComparator) {
        // The inverse of insertAt: value must not be at that index.
        this.elements.assertDoesNotContainAtIndex(this.info, this.values, value, arrayComparator);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder setValues(int... iArr) {
        // None of the given ints may appear.
        this.elements.assertDoesNotContain(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder clearAll() {
        // Checks that no value repeats; the array itself is not changed.
        this.elements.assertDoesNotHaveDuplicates(this.info, this.values);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder discardValues(int... iArr) {
        // The values must end with the given ints.
        this.elements.assertEndsWith(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder appendArray(int[] iArr) {
        // Runs the same check as removeValues but takes a plain array.
        this.elements.assertContainsExactly(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }

    @Override
    public void isNullOrEmpty() {
        // A null actual passes without any check; otherwise the values must be empty.
        if (this.actual != null) {
            isEmpty();
        }
    }

    @Override
    @CheckReturnValue
    public IntArrayBuilder usingElementComparator(Comparator<? super Integer> comparator) {
        // Later checks compare elements with the given comparator, wrapped for the checks
        // strategy.
        this.elements = new IntArrayChecks(new ComparatorWrapper2(comparator));
        return (IntArrayBuilder) this.myself;
    }

    @Override
    @CheckReturnValue
    public IntArrayBuilder usingDefaultElementComparator() {
        this.elements = IntArrayChecks.instance();
        return (IntArrayBuilder) this.myself;
    }

    @Override
    public void isEmpty() {
        this.elements.assertEmpty(this.info, this.values);
    }

    @Override
    public IntArrayBuilder isNotEmpty() {
        this.elements.assertNotEmpty(this.info, this.values);
        return (IntArrayBuilder) this.myself;
    }

    @Override
    public IntArrayBuilder hasSizeLessThan(int size) {
        this.elements.assertHasSizeLessThan(this.info, this.values, size);
        return (IntArrayBuilder) this.myself;
    }

    @Override
    public IntArrayBuilder hasSizeGreaterThan(int size) {
        this.elements.assertHasSizeGreaterThan(this.info, this.values, size);
        return (IntArrayBuilder) this.myself;
    }

    @Override
    public IntArrayBuilder hasSizeLessThanOrEqualTo(int size) {
        this.elements.assertHasSizeLessThanOrEqualTo(this.info, this.values, size);
        return (IntArrayBuilder) this.myself;
    }

    @Override
    public IntArrayBuilder hasSizeGreaterThanOrEqualTo(int size) {
        this.elements.assertHasSizeGreaterThanOrEqualTo(this.info, this.values, size);
        return (IntArrayBuilder) this.myself;
    }

    @Override
    public IntArrayBuilder hasSizeBetween(int lowerBoundary, int higherBoundary) {
        this.elements.assertHasSizeBetween(this.info, this.values, lowerBoundary, higherBoundary);
        return (IntArrayBuilder) this.myself;
    }

    @Override
    public IntArrayBuilder hasSize(int size) {
        this.elements.assertHasSize(this.info, this.values, size);
        return (IntArrayBuilder) this.myself;
    }

    @Override
    public IntArrayBuilder hasSameSizeAs(Iterable<?> iterable) {
        this.elements.assertHasSameSizeAs(this.info, this.values, iterable);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder sortAscending() {
        // Checks that the values are in ascending natural order.
        this.elements.assertIsSorted(this.info, this.values);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder sortWith(Comparator<? super Integer> comparator) {
        this.elements.assertIsSortedAccordingToComparator(this.info, this.values, comparator);
        return (IntArrayBuilder) this.myself;
    }

    public IntArrayBuilder removeIndices(int... iArr) {
        // The values must start with the given ints.
        this.elements.assertStartsWith(this.info, this.values, iArr);
        return (IntArrayBuilder) this.myself;
    }
}
