/*
 * Abstract a3 subtype over an Integer value that forwards most calls to the q89 held in multimap,
 * passing the inherited c and d, and returns the inherited e typed as this class so calls chain.
 * Interface methods taking Number or Comparable cast their arguments to Integer and reuse the
 * Integer methods, so a Long or Double argument throws ClassCastException. x1 and a1 swap the q89
 * instance before delegating upward, and every later call uses the new one.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class IntegerSortedMultisetBase extends a3 implements e8c {
	/**
	 * Reassigned by x1 and a1; each forwarding method reads it at call time, so a comparator
	 * change affects all calls made after it.
	 */
	@VisibleForTesting
    q89 multimap;

	public IntegerSortedMultisetBase(Integer actual, Class<?> selfType) {
        super(actual, selfType);
        // Starts from the q89 returned by q89.Z(), obtained the same way a1 obtains it.
        multimap = q89.Z();
    }

	/**
	 * Inclusive int range check: 2147483647 and -2147483648 pass, 2147483648 fails.
	 */
	private static boolean fitsInt(final long value) {
        return value <= Integer.MAX_VALUE && value >= Integer.MIN_VALUE;
    }

    public IntegerSortedMultisetBase addIntByIjd(final int value, final ijd predicate) {
        // Same J call as addIntegerByIjd; only the value's static type differs, int here against
        // Integer there.
        multimap.J(c, (Integer) d, value, predicate);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase addIntegerBySbc(final Integer value, final sbc predicate) {
        multimap.I(c, (Integer) d, value, predicate);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase addIntegerByIjd(final Integer value, final ijd predicate) {
        multimap.J(c, (Integer) d, value, predicate);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase addInt(final int offset) {
        multimap.g(c, (Integer) d, offset);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase addLong(final long offset) {
        // Values that fit use the int overload with d as Integer, so 5L is passed as 5;
        // 3000000000L does not fit and goes to the long overload with d as Number.
        if (fitsInt(offset)) {
            multimap.g(c, (Integer) d, (int)offset);
        }

        else {
            multimap.g(c, (Number) d, offset);
        }

        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase addCurrent() {
        multimap.a(c, (Integer) d);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase lessThan(final int number) {
        // The four comparison methods pass d as Comparable, unlike the add and put methods, which
        // pass it as Integer.
        multimap.i(c, (Comparable) d, number);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase lessOrEqual(final int number) {
        multimap.k(c, (Comparable) d, number);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase greaterThan(final int number) {
        multimap.r(c, (Comparable) d, number);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase greaterOrEqual(final int number) {
        multimap.t(c, (Comparable) d, number);
        return (IntegerSortedMultisetBase) e;
    }

    @Override
    public IntegerSortedMultisetBase Q() {
        multimap.K(c, (Integer) d);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase putIntBySbc(final int value, final sbc predicate) {
        multimap.L(c, (Integer) d, value, predicate);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase putIntByIjd(final int aByte, final ijd predicate) {
        multimap.M(c, (Integer) d, aByte, predicate);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase putIntegerBySbc(final Integer value, final sbc predicate) {
        multimap.L(c, (Integer) d, value, predicate);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase putIntegerByIjd(final Integer value, final ijd predicate) {
        multimap.M(c, (Integer) d, value, predicate);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase addExactInt(final int amount) {
        multimap.v(c, (Integer) d, amount);
        return (IntegerSortedMultisetBase) e;
    }

    @Override
    public IntegerSortedMultisetBase I() {
        multimap.N(c, (Integer) d);
        return (IntegerSortedMultisetBase) e;
    }

    @Override
    public IntegerSortedMultisetBase y0() {
        multimap.O(c, (Integer) d);
        return (IntegerSortedMultisetBase) e;
    }

    @Override
    public IntegerSortedMultisetBase E0() {
        multimap.P(c, (Integer) d);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase clearAll() {
        multimap.c(c, (Integer) d);
        return (IntegerSortedMultisetBase) e;
    }

    @Override
    public iw3 U1(final Comparable start, final Comparable end) {
        // U1, m4_2 and u reach addBetween, which calls H; n1, t4_2 and Z reach addRange, which
        // calls S, so the two groups are not interchangeable.
        return addBetween((Integer) start, (Integer) end);
    }

    @Override
    public IntegerSortedMultisetBase q0() {
        multimap.Q(c, (Integer) d);
        return (IntegerSortedMultisetBase) e;
    }

    @Override
    public IntegerSortedMultisetBase y() {
        multimap.R(c, (Integer) d);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase addRange(final Integer start, final Integer end) {
        multimap.S(c, (Integer) d, start, end);
        return (IntegerSortedMultisetBase) e;
    }

    @Override
    public e8c X(final Number amount, final ijd predicate) {
        return putIntegerByIjd((Integer) amount, predicate);
    }

    @Override
    public IntegerSortedMultisetBase x() {
        multimap.T(c, (Integer) d);
        return (IntegerSortedMultisetBase) e;
    }

    @Override
    @CheckReturnValue
    public IntegerSortedMultisetBase J1(final Comparator<? super Integer> comparator) {
        // Passes a null description to x1, so it replaces multimap exactly as x1 does.
        return x1(comparator, null);
    }

    @Override
    public e8c Z(final Number start, final Number end) {
        return addRange((Integer) start, (Integer) end);
    }

    @CheckReturnValue
    @Override
    public IntegerSortedMultisetBase x1(final Comparator<? super Integer> comparator, final String description) {
        // Replaced before the superclass call, so later forwarding calls use a q89 built around a
        // qw3 of this comparator and description; the superclass result is what is returned.
        multimap  = new q89(new qw3(comparator, description));
        return (IntegerSortedMultisetBase) super.x1((Comparator) comparator, description);
    }

    @Override
    @CheckReturnValue
    public IntegerSortedMultisetBase a1() {
        // Puts back a q89.Z() helper, dropping any comparator installed by x1 or J1.
        multimap  = q89.Z();
        return (IntegerSortedMultisetBase) super.a1();
    }

    @Override
    public e8c c(final Number amount, final sbc predicate) {
        return addIntegerBySbc((Integer) amount, predicate);
    }

    @Override
    public e8c h(final Number amount, final sbc predicate) {
        return putIntegerBySbc((Integer) amount, predicate);
    }

    @Override
    public a3 m4_2(final Comparable start, final Comparable end) {
        return addBetween((Integer) start, (Integer) end);
    }

    @Override
    public iw3 n1(final Comparable start, final Comparable end) {
        return addRange((Integer) start, (Integer) end);
    }

    @Override
    public e8c p0(final Number amount, final ijd predicate) {
        return addIntegerByIjd((Integer) amount, predicate);
    }

    @Override
    public a3 t4_2(final Comparable start, final Comparable end) {
        return addRange((Integer) start, (Integer) end);
    }

    @Override
    public e8c u(final Number start, final Number end) {
        return addBetween((Integer) start, (Integer) end);
    }

    public IntegerSortedMultisetBase addBetween(final Integer start, final Integer end) {
        multimap.H(c, (Integer) d, start, end);
        return (IntegerSortedMultisetBase) e;
    }

    public IntegerSortedMultisetBase addIntBySbcFirst(final int value, final sbc predicate) {
        multimap.I(c, (Integer) d, value, predicate);
        return (IntegerSortedMultisetBase) e;
    }
}
