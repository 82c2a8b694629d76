/*
 * Boolean-array assertions built on AbstractStream: each assertion casts the inherited actual to
 * boolean[] and hands it, with the inherited type, to one method of assertHelper; all except
 * isNull and isEmpty then return the inherited self cast to BooleanArrayAssert, so calls chain.
 * Many checks come in pairs: a primitive varargs form passed straight through, and a Boolean[]
 * form that is null-checked by name and then unboxed by toPrimitive. Both comparator-switching
 * methods always throw.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.stream.IntStream;

import org.assertj.core.util.VisibleForTesting;

public abstract class BooleanArrayAssert extends AbstractStream {

    /**
     * Protected and non-final so a test or subclass can swap in another BooleanArrays; each
     * instance starts with the one returned by BooleanArrays.B().
     */
    @VisibleForTesting
    protected BooleanArrays assertHelper = BooleanArrays.B();

    /**
     * The array is handed to the superclass as actual; every method later casts it back to
     * boolean[].
     */
    public BooleanArrayAssert(boolean[] actual, Class<?> clazz) {
        super(actual, clazz);
    }

    /**
     * Public wrapper over copyElement: copies the Boolean at index from original into array at the
     * same index, so the index must be valid for both arrays.
     */
    public static void setElementAt(boolean[] array, Boolean[] original, int index) {
        copyElement(array, original, index);
    }

    static private void copyElement(boolean[] target, Boolean[] source, int index) {
        // Auto-unboxing makes a null element throw NullPointerException, and an index outside
        // either array throws ArrayIndexOutOfBoundsException.
        target[index] = source[index];
    }

    /**
     * Unboxes element by element into a new array of equal length, e.g. {TRUE, FALSE} becomes
     * {true, false} and an empty array becomes an empty one; a null element stops it with a
     * NullPointerException from copyElement.
     */
    static private boolean[] toPrimitive(Boolean[] values) {
        final boolean[] target = new boolean[values.length];
        IntStream.range(0, values.length).forEach(i -> copyElement(target, values, i));
        return target;
    }

    public BooleanArrayAssert hasElementsSatisfying(boolean expected, ArrayComparator comparator) {
        // expected and comparator go to the helper unchanged; this class does no check on either.
        assertHelper.a(type, (boolean[]) actual, expected, comparator);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert containsExactly(Boolean[] values) {
        // The check runs before toPrimitive, which would otherwise dereference a null array at
        // values.length.
        AbstractStream.checkNotNullWithMessage(values, "values");
        assertHelper.b(type, (boolean[]) actual, toPrimitive(values));
        return (BooleanArrayAssert) self;
    }

    /**
     * A call such as containsExactly(true, false) binds here and passes the varargs array as is,
     * with no null check; containsExactly() with no arguments passes an empty array.
     */
    public BooleanArrayAssert containsExactly(boolean... values) {
        assertHelper.b(type, (boolean[]) actual, values);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert containsOnly(Boolean[] values) {
        AbstractStream.checkNotNullWithMessage(values, "values");
        assertHelper.c(type, (boolean[]) actual, toPrimitive(values));
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert containsOnly(boolean... values) {
        assertHelper.c(type, (boolean[]) actual, values);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert containsAnyOf(Boolean[] values) {
        AbstractStream.checkNotNullWithMessage(values, "values");
        assertHelper.d(type, (boolean[]) actual, toPrimitive(values));
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert containsAnyOf(boolean... values) {
        assertHelper.d(type, (boolean[]) actual, values);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert doesNotContain(Boolean[] values) {
        AbstractStream.checkNotNullWithMessage(values, "values");
        assertHelper.e(type, (boolean[]) actual, toPrimitive(values));
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert doesNotContain(boolean... values) {
        assertHelper.e(type, (boolean[]) actual, values);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert doesNotContainAnyOf(Boolean[] values) {
        AbstractStream.checkNotNullWithMessage(values, "values");
        assertHelper.f(type, (boolean[]) actual, toPrimitive(values));
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert doesNotContainAnyOf(boolean... values) {
        assertHelper.f(type, (boolean[]) actual, values);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert startsWith(Boolean[] values) {
        AbstractStream.checkNotNullWithMessage(values, "values");
        assertHelper.g(type, (boolean[]) actual, toPrimitive(values));
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert startsWith(boolean... values) {
        assertHelper.g(type, (boolean[]) actual, values);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert containsSequence(Boolean[] sequence) {
        AbstractStream.checkNotNullWithMessage(sequence, "sequence");
        assertHelper.h(type, (boolean[]) actual, toPrimitive(sequence));
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert containsSequence(boolean... sequence) {
        assertHelper.h(type, (boolean[]) actual, sequence);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert containsSubsequence(Boolean[] subsequence) {
        AbstractStream.checkNotNullWithMessage(subsequence, "subsequence");
        assertHelper.i(type, (boolean[]) actual, toPrimitive(subsequence));
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert containsSubsequence(boolean... subsequence) {
        assertHelper.i(type, (boolean[]) actual, subsequence);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert hasElementsSatisfyingAll(boolean expected, ArrayComparator comparator) {
        assertHelper.j(type, (boolean[]) actual, expected, comparator);
        return (BooleanArrayAssert) self;
    }

    @Override
    public void isNull() {
        // Returns void, unlike most checks, so it must be the last call in a chain.
        assertHelper.z(type, (boolean[]) actual);
    }

    public BooleanArrayAssert containsValues(Boolean[] values) {
        AbstractStream.checkNotNullWithMessage(values, "values");
        assertHelper.k(type, (boolean[]) actual, toPrimitive(values));
        return (BooleanArrayAssert) self;

    }

    public BooleanArrayAssert containsValues(boolean... values) {
        assertHelper.k(type, (boolean[]) actual, values);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert isSorted() {
        assertHelper.l(type, (boolean[]) actual);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert endsWith(Boolean[] sequence) {
        AbstractStream.checkNotNullWithMessage(sequence, "sequence");
        assertHelper.n(type, (boolean[]) actual, toPrimitive(sequence));
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert endsWith(boolean... sequence) {
        assertHelper.n(type, (boolean[]) actual, sequence);
        return (BooleanArrayAssert) self;
    }


    @Override
    public BooleanArrayAssert containsAll(Iterable<?> iterable) {
        // The iterable is passed without conversion or null check, unlike the array overloads.
        assertHelper.o(type, (boolean[]) actual, iterable);
        return (BooleanArrayAssert) self;
    }

    @Override
    public BooleanArrayAssert hasSize(int expected) {
        // The size checks forward their int bounds unchanged; hasSizeBetween passes both ends,
        // which its parameter names mark as inclusive.
        assertHelper.q(type, (boolean[]) actual, expected);
        return (BooleanArrayAssert) self;
    }

    @Override
    public BooleanArrayAssert hasSizeBetween(int startInclusive, int endInclusive) {
        assertHelper.r(type, (boolean[]) actual, startInclusive, endInclusive);
        return (BooleanArrayAssert) self;
    }

    @Override
    public void isEmpty() {
        // Also returns void, ending any chain.
        assertHelper.m(type, (boolean[]) actual);
    }

    @Override
    public BooleanArrayAssert hasSizeAtLeast(int boundary) {
        assertHelper.s(type, (boolean[]) actual, boundary);
        return (BooleanArrayAssert) self;
    }

    @Override
    public BooleanArrayAssert hasSizeAtMost(int boundary) {
        assertHelper.t(type, (boolean[]) actual, boundary);
        return (BooleanArrayAssert) self;
    }

    @Override
    public BooleanArrayAssert hasSizeLessThan(int boundary) {
        assertHelper.u(type, (boolean[]) actual, boundary);
        return (BooleanArrayAssert) self;
    }

    @Override
    public BooleanArrayAssert hasSizeGreaterThan(int boundary) {
        assertHelper.v(type, (boolean[]) actual, boundary);
        return (BooleanArrayAssert) self;
    }

    @Override
    public BooleanArrayAssert doesNotHaveDuplicates() {
        assertHelper.y(type, (boolean[]) actual);
        return (BooleanArrayAssert) self;
    }

    @Override
    public BooleanArrayAssert isNotSorted() {
        assertHelper.w(type, (boolean[]) actual);
        return (BooleanArrayAssert) self;
    }

    @Override
    public BooleanArrayAssert isSortedAccordingTo(Comparator<? super Boolean> expected) {
        // The Boolean comparator is given to the helper together with the primitive array.
        assertHelper.x(type, (boolean[]) actual, expected);
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert containsNothingBut(Boolean[] sequence) {
        AbstractStream.checkNotNullWithMessage(sequence, "sequence");
        // Follows the same null-check-then-unbox pattern as the other Boolean[] overloads.
        assertHelper.A(type, (boolean[]) actual, toPrimitive(sequence));
        return (BooleanArrayAssert) self;
    }

    public BooleanArrayAssert containsNothingBut(boolean... sequence) {
        assertHelper.A(type, (boolean[]) actual, sequence);
        return (BooleanArrayAssert) self;
    }

    @Deprecated
    @Override
    public final BooleanArrayAssert usingDefaultElementComparator() {
        // Final and always throws UnsupportedOperationException, so no subclass can enable a
        // custom element comparator.
        throw new UnsupportedOperationException("custom element Comparator is not supported for Boolean array comparison");
    }

    @Deprecated
    @Override
    public final BooleanArrayAssert usingElementComparator(Comparator<? super Boolean> c) {
        // Any comparator passed here, null included, is rejected by the exception before it is
        // used.
        throw new UnsupportedOperationException("custom element Comparator is not supported for Boolean array comparison");
    }
}
