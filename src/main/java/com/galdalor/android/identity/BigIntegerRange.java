/*
 * Wraps a BigInteger for fluent range operations: each operation forwards to the matching method
 * on the tree field, passing the inherited fields c and d first and then its own arguments, and
 * returns the inherited field e cast to BigIntegerRange. The Number and Comparable overrides cast
 * their arguments to BigInteger and route to the typed methods, such as span, intersect,
 * clipAbove, clipBelow, clipWithin and scaleBy. Which tree handles a call depends on the order of
 * earlier calls: x1 and J1 install a tree built from a comparator, a1 installs a fresh h02.Z(),
 * and every later operation uses whichever tree was set last.
 */
package com.galdalor.android.identity;

import java.math.BigInteger;
import java.util.Comparator;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public class BigIntegerRange extends a3 implements e8c {
    @VisibleForTesting
    h02 tree = h02.Z();

    public BigIntegerRange(BigInteger bigInteger, Class<?> cls) {
        // The value is handed to the superclass as a raw Comparable together with cls; nothing
        // else here stores it.
        super((Comparable) bigInteger, cls);
    }

    @Override
    @CheckReturnValue
    public BigIntegerRange J1(Comparator<? super BigInteger> comparator) {
        // Same as x1 with a null description string, so it also replaces the tree.
        return x1(comparator, null);
    }

    public BigIntegerRange withInt(int i) {
        // Building through the decimal string keeps the value exact, e.g. withInt(-42) produces
        // BigInteger -42 and withLong(Long.MAX_VALUE) produces 9223372036854775807 with no
        // overflow.
        return (BigIntegerRange) o1(new BigInteger(Integer.toString(i)));
    }

    public BigIntegerRange withLong(long j) {
        return (BigIntegerRange) o1(new BigInteger(Long.toString(j)));
    }

    public BigIntegerRange withString(String str) {
        // new BigInteger(str) throws NumberFormatException for text that is not a base-10 integer,
        // such as "1.5" or an empty string.
        return (BigIntegerRange) o1(new BigInteger(str));
    }

    @Override
    public BigIntegerRange Q() {
        this.tree.K(this.c, (BigInteger) this.d);
        return (BigIntegerRange) this.e;
    }

    @Override
    @CheckReturnValue
    public BigIntegerRange a1() {
        // The tree is reset before delegating to super.a1, so the returned object and any later
        // operation already see the new tree.
        this.tree = h02.Z();
        return (BigIntegerRange) super.a1();
    }

    @Override
    public a3 m4_2(Comparable comparable, Comparable comparable2) {
        // The cast throws ClassCastException if either bound is not a BigInteger; the same holds
        // for every Comparable and Number override below.
        return span((BigInteger) comparable, (BigInteger) comparable2);
    }

    @Override
    public a3 t4_2(Comparable comparable, Comparable comparable2) {
        return intersect((BigInteger) comparable, (BigInteger) comparable2);
    }

    @Override
    public BigIntegerRange y0() {
        this.tree.O(this.c, (BigInteger) this.d);
        return (BigIntegerRange) this.e;
    }

    @Override
    public BigIntegerRange x() {
        this.tree.T(this.c, (BigInteger) this.d);
        return (BigIntegerRange) this.e;
    }

    @Override
    public iw3 U1(Comparable comparable, Comparable comparable2) {
        return span((BigInteger) comparable, (BigInteger) comparable2);
    }

    public BigIntegerRange clipAbove(BigInteger bigInteger, ijd ijdVar) {
        this.tree.M(this.c, (BigInteger) this.d, bigInteger, ijdVar);
        return (BigIntegerRange) this.e;
    }

    public BigIntegerRange clipBelow(BigInteger bigInteger, sbc sbcVar) {
        this.tree.L(this.c, (BigInteger) this.d, bigInteger, sbcVar);
        return (BigIntegerRange) this.e;
    }

    @Override
    public e8c h(Number number, sbc sbcVar) {
        return clipBelow((BigInteger) number, sbcVar);
    }

    @Override
    public BigIntegerRange y() {
        this.tree.R(this.c, (BigInteger) this.d);
        return (BigIntegerRange) this.e;
    }

    public BigIntegerRange intersect(BigInteger bigInteger, BigInteger bigInteger2) {
        this.tree.S(this.c, (BigInteger) this.d, bigInteger, bigInteger2);
        return (BigIntegerRange) this.e;
    }

    @Override
    public e8c u(Number number, Number number2) {
        return span((BigInteger) number, (BigInteger) number2);
    }

    @Override
    public BigIntegerRange E0() {
        this.tree.P(this.c, (BigInteger) this.d);
        return (BigIntegerRange) this.e;
    }

    @Override
    public iw3 n1(Comparable comparable, Comparable comparable2) {
        return intersect((BigInteger) comparable, (BigInteger) comparable2);
    }

    @Override
    public BigIntegerRange q0() {
        this.tree.Q(this.c, (BigInteger) this.d);
        return (BigIntegerRange) this.e;
    }

    @Override
    public BigIntegerRange I() {
        this.tree.N(this.c, (BigInteger) this.d);
        return (BigIntegerRange) this.e;
    }

    public BigIntegerRange scaleBy(BigInteger bigInteger, ijd ijdVar) {
        this.tree.J(this.c, (BigInteger) this.d, bigInteger, ijdVar);
        return (BigIntegerRange) this.e;
    }

    @Override
    public e8c p0(Number number, ijd ijdVar) {
        return scaleBy((BigInteger) number, ijdVar);
    }

    @Override
    public e8c X(Number number, ijd ijdVar) {
        return clipAbove((BigInteger) number, ijdVar);
    }

    public BigIntegerRange span(BigInteger bigInteger, BigInteger bigInteger2) {
        this.tree.H(this.c, (BigInteger) this.d, bigInteger, bigInteger2);
        return (BigIntegerRange) this.e;
    }

    public BigIntegerRange clipWithin(BigInteger bigInteger, sbc sbcVar) {
        this.tree.I(this.c, (BigInteger) this.d, bigInteger, sbcVar);
        return (BigIntegerRange) this.e;
    }

    @Override
    public e8c c(Number number, sbc sbcVar) {
        return clipWithin((BigInteger) number, sbcVar);
    }

    @Override
    @CheckReturnValue
    public BigIntegerRange x1(Comparator<? super BigInteger> comparator, String str) {
        // The tree is rebuilt from the comparator and description before super.x1 runs, so
        // operations made after this call go through a tree ordered by the given comparator.
        this.tree = new h02(new qw3(comparator, str));
        return (BigIntegerRange) super.x1((Comparator) comparator, str);
    }

    @Override
    public e8c Z(Number number, Number number2) {
        return intersect((BigInteger) number, (BigInteger) number2);
    }
}
