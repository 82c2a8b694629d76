/*
 * Adds BigDecimal assertions to a comparable assertion base and hands each check to the
 * BigDecimalChecks object held in ordering. Each check passes the base's c, and d cast to
 * BigDecimal, to that object, then returns e cast to this type so calls can be chained. ordering
 * starts as the shared default instance. x1 swaps in one built around a caller's comparator and a1
 * restores the default, so that choice governs every later check. The overrides of
 * ChainableNumberOps and of the base's comparable methods only route to the named BigDecimal
 * methods.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Objects;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class BigDecimalAssert extends AbstractComparableAssert implements ChainableNumberOps {
    /**
     * Read at the time of each check, so a comparator set earlier through x1 applies to every
     * later assertion on this object.
     */
    @VisibleForTesting
    BigDecimalChecks ordering;

    public BigDecimalAssert(BigDecimal bigDecimal, Class<?> cls) {
        super(bigDecimal, cls);
        this.ordering = BigDecimalChecks.instance();
    }

    public BigDecimalAssert isCloseToOffset(BigDecimal bigDecimal, OffsetTolerance offset) {
        this.ordering.assertIsCloseToOffset(this.c, (BigDecimal) this.d, bigDecimal, offset);
        return (BigDecimalAssert) this.e;
    }

    /**
     * Parses str with the BigDecimal(String) constructor, so "1.0" keeps scale 1. Text that cannot
     * be parsed throws NumberFormatException before any assertion runs. The parsed value goes to
     * O1, while isEqualToStringValue uses o1.
     */
    public BigDecimalAssert isEqualToString(String str) {
        return (BigDecimalAssert) O1((Comparable) new BigDecimal(str));
    }

    public BigDecimalAssert isEqualToStringValue(String str) {
        return (BigDecimalAssert) o1(new BigDecimal(str));
    }

    public BigDecimalAssert isNotCloseToOffset(BigDecimal bigDecimal, OffsetTolerance offset) {
        this.ordering.assertIsNotCloseToOffset(this.c, (BigDecimal) this.d, bigDecimal, offset);
        return (BigDecimalAssert) this.e;
    }

    public BigDecimalAssert isNotEqualToString(String str) {
        return (BigDecimalAssert) E1((Comparable) new BigDecimal(str));
    }

    /**
     * Each ChainableNumberOps override casts its Numbers to BigDecimal, so any other Number type
     * throws ClassCastException. It then forwards to the method it calls; addNumber, for example,
     * performs isBetween.
     */
    @Override
    public ChainableNumberOps addNumber(Number number, Number number2) {
        return isBetween((BigDecimal) number, (BigDecimal) number2);
    }

    @Override
    public ChainableNumberOps divide(Number number, DoubleTolerance tolerance) {
        return isNotCloseToRounding((BigDecimal) number, tolerance);
    }

    @Override
    public ChainableNumberOps multiply(Number number, DoubleTolerance tolerance) {
        return isCloseToRounding((BigDecimal) number, tolerance);
    }

    @Override
    public ChainableNumberOps scaleBy(Number number, OffsetTolerance offset) {
        return isCloseToOffset((BigDecimal) number, offset);
    }

    @Override
    public ChainableNumberOps scaleWith(Number number, OffsetTolerance offset) {
        return isNotCloseToOffset((BigDecimal) number, offset);
    }

    @Override
    public ChainableNumberOps between(Number number, Number number2) {
        return isCloseToTolerance((BigDecimal) number, (BigDecimal) number2);
    }

    public BigDecimalAssert hasScaleOf(int i) {
        this.ordering.assertHasScaleOf(this.c, (BigDecimal) this.d, i);
        return (BigDecimalAssert) this.e;
    }

    public BigDecimalAssert isBetween(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        this.ordering.assertIsBetween(this.c, (BigDecimal) this.d, bigDecimal, bigDecimal2);
        return (BigDecimalAssert) this.e;
    }

    public BigDecimalAssert isEqualToDecimal(BigDecimal bigDecimal) {
        // Calls super.p4_2 by name because this class's own p4_2 routes back here; a call without
        // super would recurse until the stack overflows.
        return (BigDecimalAssert) super.p4_2((Comparable) bigDecimal);
    }

    public BigDecimalAssert isNotEqualToDecimal(BigDecimal bigDecimal) {
        // Uses super.r4_2 for the same reason: this class's r4_2 calls back into this method.
        return (BigDecimalAssert) super.r4_2((Comparable) bigDecimal);
    }

    /**
     * Throws NullPointerException with this message when d is null. Otherwise it switches the
     * chain to scale assertions through a DecimalScaleAssert wrapped around e.
     */
    public DecimalScaleAssertBase scale() {
        Objects.requireNonNull((BigDecimal) this.d, "Can not perform assertions on the scale of a null BigDecimal");
        return new DecimalScaleAssert((BigDecimalAssert) this.e);
    }

    @Override
    public BigDecimalAssert ceil() {
        this.ordering.assertCeil(this.c, (BigDecimal) this.d);
        return (BigDecimalAssert) this.e;
    }

    @Override
    @CheckReturnValue
    public BigDecimalAssert J1(Comparator<? super BigDecimal> comparator) {
        // Same as x1 with a null description.
        return x1(comparator, null);
    }

    @Override
    @CheckReturnValue
    public BigDecimalAssert a1() {
        // Restores the default checks before the base's a1 runs, so the BigDecimal checks stop
        // using any comparator set by x1.
        this.ordering = BigDecimalChecks.instance();
        return (BigDecimalAssert) super.a1();
    }

    public BigDecimalAssert isCloseToTolerance(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        this.ordering.assertIsCloseToTolerance(this.c, (BigDecimal) this.d, bigDecimal, bigDecimal2);
        return (BigDecimalAssert) this.e;
    }

    public BigDecimalAssert isNotCloseToRounding(BigDecimal bigDecimal, DoubleTolerance tolerance) {
        this.ordering.assertIsNotCloseToRounding(this.c, (BigDecimal) this.d, bigDecimal, tolerance);
        return (BigDecimalAssert) this.e;
    }

    public BigDecimalAssert isCloseToRounding(BigDecimal bigDecimal, DoubleTolerance tolerance) {
        this.ordering.assertIsCloseToRounding(this.c, (BigDecimal) this.d, bigDecimal, tolerance);
        return (BigDecimalAssert) this.e;
    }

    @Override
    public BigDecimalAssert sqrt() {
        this.ordering.assertSqrt(this.c, (BigDecimal) this.d);
        return (BigDecimalAssert) this.e;
    }

    @Override
    public BigDecimalAssert square() {
        this.ordering.assertSquare(this.c, (BigDecimal) this.d);
        return (BigDecimalAssert) this.e;
    }

    @Override
    public BigDecimalAssert invert() {
        this.ordering.assertInvert(this.c, (BigDecimal) this.d);
        return (BigDecimalAssert) this.e;
    }

    @Override
    public BigDecimalAssert normalize() {
        this.ordering.assertNormalize(this.c, (BigDecimal) this.d);
        return (BigDecimalAssert) this.e;
    }

    @Override
    public BigDecimalAssert floor() {
        this.ordering.assertFloor(this.c, (BigDecimal) this.d);
        return (BigDecimalAssert) this.e;
    }

    @Override
    public BigDecimalAssert copy() {
        this.ordering.assertCopy(this.c, (BigDecimal) this.d);
        return (BigDecimalAssert) this.e;
    }

    @Override
    @CheckReturnValue
    public BigDecimalAssert x1(Comparator<? super BigDecimal> comparator, String str) {
        // ordering is rebuilt around a ComparatorWrapper2 of the comparator and str before the
        // same pair reaches the base's x1, so both levels get the comparator in one call.
        this.ordering = new BigDecimalChecks(new ComparatorWrapper2(comparator, str));
        return (BigDecimalAssert) super.x1((Comparator) comparator, str);
    }

    /**
     * U1 and m4_2 route to isCloseToTolerance, W1 and p4_2 to isEqualToDecimal, f1 and r4_2 to
     * isNotEqualToDecimal, and n1 and t4_2 to isBetween, each after casting its arguments to
     * BigDecimal.
     */
    @Override
    public ComparableAssertion U1(Comparable comparable, Comparable comparable2) {
        return isCloseToTolerance((BigDecimal) comparable, (BigDecimal) comparable2);
    }

    @Override
    public ComparableAssertion W1(Comparable comparable) {
        return isEqualToDecimal((BigDecimal) comparable);
    }

    @Override
    public ComparableAssertion f1(Comparable comparable) {
        return isNotEqualToDecimal((BigDecimal) comparable);
    }

    @Override
    public ComparableAssertion n1(Comparable comparable, Comparable comparable2) {
        return isBetween((BigDecimal) comparable, (BigDecimal) comparable2);
    }

    @Override
    public AbstractComparableAssert m4_2(Comparable comparable, Comparable comparable2) {
        return isCloseToTolerance((BigDecimal) comparable, (BigDecimal) comparable2);
    }

    @Override
    public AbstractComparableAssert p4_2(Comparable comparable) {
        return isEqualToDecimal((BigDecimal) comparable);
    }

    @Override
    public AbstractComparableAssert r4_2(Comparable comparable) {
        return isNotEqualToDecimal((BigDecimal) comparable);
    }

    @Override
    public AbstractComparableAssert t4_2(Comparable comparable, Comparable comparable2) {
        return isBetween((BigDecimal) comparable, (BigDecimal) comparable2);
    }
}
