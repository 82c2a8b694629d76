/*
 * Fluent assertions on a Byte actual value. Each check passes the shared info, the actual value
 * cast to Byte or Comparable, and its arguments to the ordering field, then returns myself so
 * calls can chain. ordering is the one piece of mutable state: usingComparator swaps in a ByteMath
 * built around the caller's comparator, and usingDefaultComparator puts back
 * ByteMath.getInstance(), so later checks use whichever was set last. The Comparable and Number
 * overloads inherited from ChainableNumberOps and AbstractComparableAssert cast their arguments to
 * Byte and delegate to the typed methods, so a non-Byte argument raises ClassCastException before
 * any check runs.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class AbstractByteSortedAssert extends AbstractComparableAssert implements ChainableNumberOps {
    /**
     * Package-private and marked VisibleForTesting so tests in this package can swap it. It starts
     * as the default ByteMath instance and is reassigned only by the two comparator methods below.
     */
    @VisibleForTesting
    ByteMath ordering = ByteMath.getInstance();

    public AbstractByteSortedAssert(Byte b, Class<?> cls) {
        super(b, cls);
    }

    /**
     * Both operands go to assertAddBytes along with the actual value, and ByteMath decides what
     * counts as a pass. Returning myself, cast to this type, keeps the chain on the concrete
     * assertion object.
     */
    public AbstractByteSortedAssert addBytes(Byte b, Byte b2) {
        this.ordering.assertAddBytes(this.info, (Byte) this.actual, b, b2);
        return (AbstractByteSortedAssert) this.myself;
    }

    @Override
    public AbstractByteSortedAssert ceil() {
        this.ordering.assertCeil(this.info, (Byte) this.actual);
        return (AbstractByteSortedAssert) this.myself;
    }

    /**
     * The boxed and primitive overloads both call the same-named assertDivideBy, so callers can
     * pass either a Byte or a byte literal. The tolerance argument travels unchanged.
     */
    public AbstractByteSortedAssert divideBy(Byte b, DoubleTolerance doubleTolerance) {
        this.ordering.assertDivideBy(this.info, (Byte) this.actual, b, doubleTolerance);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert divideBy(byte b, DoubleTolerance doubleTolerance) {
        this.ordering.assertDivideBy(this.info, (Byte) this.actual, b, doubleTolerance);
        return (AbstractByteSortedAssert) this.myself;
    }

    /**
     * Same pattern as divideBy, except that an Offset bounds the comparison instead of a
     * DoubleTolerance.
     */
    public AbstractByteSortedAssert divideByOffset(Byte b, Offset offset) {
        this.ordering.assertDivideByOffset(this.info, (Byte) this.actual, b, offset);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert divideByOffset(byte b, Offset offset) {
        this.ordering.assertDivideByOffset(this.info, (Byte) this.actual, b, offset);
        return (AbstractByteSortedAssert) this.myself;
    }

    @Override
    public AbstractByteSortedAssert invert() {
        this.ordering.assertInvert(this.info, (Byte) this.actual);
        return (AbstractByteSortedAssert) this.myself;
    }

    /**
     * Offset-based closeness: the actual value, the expected value and the offset all go to
     * ByteMath in one call.
     */
    public AbstractByteSortedAssert isCloseToOffset(Byte b, Offset offset) {
        this.ordering.assertIsCloseToOffset(this.info, (Byte) this.actual, b, offset);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert isCloseToOffset(byte b, Offset offset) {
        this.ordering.assertIsCloseToOffset(this.info, (Byte) this.actual, b, offset);
        return (AbstractByteSortedAssert) this.myself;
    }

    /**
     * Closeness with a DoubleTolerance instead of an Offset. Callers choose one or the other by
     * argument type.
     */
    public AbstractByteSortedAssert isCloseToRounding(Byte b, DoubleTolerance doubleTolerance) {
        this.ordering.assertIsCloseToRounding(this.info, (Byte) this.actual, b, doubleTolerance);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert isCloseToRounding(byte b, DoubleTolerance doubleTolerance) {
        this.ordering.assertIsCloseToRounding(this.info, (Byte) this.actual, b, doubleTolerance);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert isEqualTo(byte b) {
        this.ordering.assertIsEqualTo(this.info, (Byte) this.actual, b);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert isGreaterThan(byte b) {
        // The actual value is cast to Comparable rather than Byte for the ordering checks
        // (isGreaterThan, isLessThan, isLessThanOrEqualTo, isNotEqualTo), so these go through
        // ByteMath's comparison path.
        this.ordering.assertIsGreaterThan(this.info, (Comparable) this.actual, b);
        return (AbstractByteSortedAssert) this.myself;
    }

    /**
     * Both bounds count as inside. For example, with bounds 3 and 7, the values 3, 5 and 7 are all
     * in range.
     */
    public AbstractByteSortedAssert isBetweenInclusive(Byte b, Byte b2) {
        this.ordering.assertIsBetweenInclusive(this.info, (Byte) this.actual, b, b2);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert isLessThan(byte b) {
        this.ordering.assertIsLessThan(this.info, (Comparable) this.actual, b);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert isLessThanOrEqualTo(byte b) {
        this.ordering.assertIsLessThanOrEqualTo(this.info, (Comparable) this.actual, b);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert isNotEqualTo(byte b) {
        this.ordering.assertIsNotEqualTo(this.info, (Comparable) this.actual, b);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert isPresent() {
        this.ordering.assertIsPresent(this.info, (Byte) this.actual);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert isZero() {
        this.ordering.assertIsZero(this.info, (Byte) this.actual);
        return (AbstractByteSortedAssert) this.myself;
    }

    @Override // com.galdalor.android.identity.ChainableNumberOps
    public AbstractByteSortedAssert normalize() {
        this.ordering.assertNormalize(this.info, (Byte) this.actual);
        return (AbstractByteSortedAssert) this.myself;
    }

    @Override
    public AbstractByteSortedAssert isPositive() {
        this.ordering.assertIsPositive(this.info, (Byte) this.actual);
        return (AbstractByteSortedAssert) this.myself;
    }

    @Override
    public AbstractByteSortedAssert isNegative() {
        this.ordering.assertIsNegative(this.info, (Byte) this.actual);
        return (AbstractByteSortedAssert) this.myself;
    }

    @Override
    @CheckReturnValue
    public AbstractByteSortedAssert usingComparator(Comparator<? super Byte> comparator) {
        // Passes a null description so that all the comparator handling lives in the two-argument
        // overload.
        return usingComparator(comparator, null);
    }

    @Override
    @CheckReturnValue
    public AbstractByteSortedAssert usingDefaultComparator() {
        // Resetting ordering first means the Byte-specific checks stop using the custom
        // comparator. Without this line, the ByteMath built in usingComparator would stay in
        // effect even after the superclass reset.
        this.ordering = ByteMath.getInstance();
        return (AbstractByteSortedAssert) super.usingDefaultComparator();
    }

    @Override
    public AbstractByteSortedAssert square() {
        this.ordering.assertSquare(this.info, (Byte) this.actual);
        return (AbstractByteSortedAssert) this.myself;
    }

    @Override
    public AbstractByteSortedAssert sqrt() {
        this.ordering.assertSqrt(this.info, (Byte) this.actual);
        return (AbstractByteSortedAssert) this.myself;
    }

    public AbstractByteSortedAssert subtract(byte b) {
        this.ordering.assertSubtract(this.info, (Byte) this.actual, b);
        return (AbstractByteSortedAssert) this.myself;
    }

    @Override
    @CheckReturnValue
    public AbstractByteSortedAssert usingComparator(Comparator<? super Byte> comparator, String str) {
        // Wraps the comparator and its description in a BigDecimalComparator inside a new
        // ByteMath, so every later check routed through ordering compares with it. The same
        // arguments then go to the superclass, whose result is returned.
        this.ordering = new ByteMath(new BigDecimalComparator(comparator, str));
        return (AbstractByteSortedAssert) super.usingComparator(comparator, str);
    }

    @Override
    public BetweenAssertion isBetweenExclusive(Comparable comparable, Comparable comparable2) {
        // An exclusive range is built from two strict checks, lower bound first. With bounds 3 and
        // 7, an actual of 5 passes both, while an actual of 3 already stops at the isGreaterThan
        // step.
        isGreaterThan((Byte) comparable);
        return isLessThan((Byte) comparable2);
    }

    @Override
    public BetweenAssertion isBetweenInclusive(Comparable comparable, Comparable comparable2) {
        // Routes the generic Comparable form to the Byte inclusive-range method.
        return isBetweenInclusive((Byte) comparable, (Byte) comparable2);
    }

    @Override // com.galdalor.android.identity.ChainableNumberOps
    public ChainableNumberOps divideBy(Number number, DoubleTolerance doubleTolerance) {
        return divideBy((Byte) number, doubleTolerance);
    }

    @Override // com.galdalor.android.identity.ChainableNumberOps
    public ChainableNumberOps divideByOffset(Number number, Offset offset) {
        return divideByOffset((Byte) number, offset);
    }

    @Override // com.galdalor.android.identity.ChainableNumberOps
    public ChainableNumberOps interpolate(Number number, Number number2) {
        // interpolate is served by the inclusive-range check, with both numbers cast to Byte.
        return isBetweenInclusive((Byte) number, (Byte) number2);
    }

    @Override // com.galdalor.android.identity.ChainableNumberOps
    public ChainableNumberOps isCloseToOffset(Number number, Offset offset) {
        return isCloseToOffset((Byte) number, offset);
    }

    @Override // com.galdalor.android.identity.ChainableNumberOps
    public ChainableNumberOps isCloseToRounding(Number number, DoubleTolerance doubleTolerance) {
        return isCloseToRounding((Byte) number, doubleTolerance);
    }

    @Override // com.galdalor.android.identity.ChainableNumberOps
    public ChainableNumberOps add(Number number, Number number2) {
        // The generic add maps onto addBytes. Both arguments must be Byte instances.
        return addBytes((Byte) number, (Byte) number2);
    }

    @Override // com.galdalor.android.identity.AbstractComparableAssert
    public AbstractComparableAssert betweenExclusive(Comparable comparable, Comparable comparable2) {
        // Same two-step exclusive check as isBetweenExclusive, reached through the
        // AbstractComparableAssert signature.
        isGreaterThan((Byte) comparable);
        return isLessThan((Byte) comparable2);
    }

    @Override // com.galdalor.android.identity.AbstractComparableAssert
    public AbstractComparableAssert betweenInclusive(Comparable comparable, Comparable comparable2) {
        return isBetweenInclusive((Byte) comparable, (Byte) comparable2);
    }
}
