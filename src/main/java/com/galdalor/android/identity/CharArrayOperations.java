/*
 * Forwards char-array checks to a ca1 delegate, passing each call's jd1 info and, for most checks,
 * the shared qg7 options. One shared instance is reachable through getInstance, while the
 * constructors and D let tests supply another delegate. Methods o through v and x differ in what
 * they pass, as noted at each.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

import org.assertj.core.util.VisibleForTesting;

public final class CharArrayOperations {
    private static final CharArrayOperations INSTANCE = new CharArrayOperations();
    /**
     * Starts as ca1.o0(), but the constructor replaces it at once through D, so every instance
     * ends up with a delegate built from its comparison strategy.
     */
    private ca1 delegate;
    /**
     * Passed as the second argument to the delegate calls that take options; o through v never
     * pass it.
     */
    @VisibleForTesting
    qg7 options;

    @VisibleForTesting
    public CharArrayOperations() {
        // The no-argument form builds its comparison strategy from j0h.u().
        this(j0h.u());
    }

    public CharArrayOperations(ex3 comparisonStrategy) {
        this.delegate = ca1.o0();
        this.options = qg7.i();
        this.D(new ca1(comparisonStrategy));
    }

    /**
     * Returns the single shared instance, created when the class loads with the default strategy.
     */
    public static CharArrayOperations getInstance() {
        return INSTANCE;
    }

    public void A(jd1 info, char[] actual, char[] values) {
        this.delegate.a0(info, this.options, actual, values);
    }

    @VisibleForTesting
    public Comparator<?> B() {
        // Exposes whatever comparator the current delegate reports through k0.
        return this.delegate.k0();
    }

    @VisibleForTesting
    public void D(ca1 arrays) {
        // Replacing the delegate changes every forwarding method except x, which calls a static
        // ca1 method.
        this.delegate = arrays;
    }

    public void a(jd1 info, char[] actual, char c, l19 index) {
        this.delegate.m(info, this.options, actual, c, index);
    }

    public void b(jd1 info, char[] actual, char[] values) {
        this.delegate.l(info, this.options, actual, values);
    }

    public void c(jd1 info, char[] actual, char[] values) {
        this.delegate.n(info, this.options, actual, values);
    }

    public void d(jd1 info, char[] actual, char[] values) {
        this.delegate.o(info, this.options, actual, values);
    }

    public void e(jd1 info, char[] actual, char[] values) {
        this.delegate.p(info, this.options, actual, values);
    }

    public void f(jd1 info, char[] actual, char[] values) {
        this.delegate.r(info, this.options, actual, values);
    }

    public void g(jd1 info, char[] actual, char[] values) {
        this.delegate.t(info, this.options, actual, values);
    }

    public void h(jd1 info, char[] actual, char[] values) {
        this.delegate.u(info, this.options, actual, values);
    }

    public void i(jd1 info, char[] actual, char[] values) {
        this.delegate.v(info, this.options, actual, values);
    }

    public void j(jd1 info, char[] actual, char c, l19 index) {
        this.delegate.x(info, this.options, actual, c, index);
    }

    public void k(jd1 info, char[] actual, char[] values) {
        this.delegate.w(info, this.options, actual, values);
    }

    public void l(jd1 info, char[] actual) {
        this.delegate.B(info, this.options, actual);
    }

    public void m(jd1 info, char[] actual) {
        this.delegate.C(info, this.options, actual);
    }

    public void n(jd1 info, char[] actual, char[] values) {
        this.delegate.D(info, this.options, actual, values);
    }

    /**
     * From here through v the delegate is called without the options field. It gets only the info,
     * the array and the extra argument.
     */
    public void o(jd1 info, char[] actual, Iterable<?> iterable) {
        this.delegate.G(info, actual, iterable);
    }

    public void p(jd1 info, char[] actual, Object[] objectArray) {
        this.delegate.H(info, actual, objectArray);
    }

    public void q(jd1 info, char[] actual, int n) {
        this.delegate.I(info, actual, n);
    }

    public void r(jd1 info, char[] actual, int n, int n2) {
        this.delegate.J(info, actual, n, n2);
    }

    public void s(jd1 info, char[] actual, int n) {
        this.delegate.K(info, actual, n);
    }

    public void t(jd1 info, char[] actual, int n) {
        this.delegate.L(info, actual, n);
    }

    public void u(jd1 info, char[] actual, int n) {
        this.delegate.M(info, actual, n);
    }

    public void v(jd1 info, char[] actual, int n) {
        this.delegate.N(info, actual, n);
    }

    public void w(jd1 info, char[] actual) {
        this.delegate.U(info, this.options, actual);
    }

    public void x(jd1 info, char[] actual, Comparator<? super Character> comparator) {
        // This static call ignores the delegate, so D has no effect here. The given comparator and
        // the options go straight to ca1.V.
        ca1.V(info, this.options, actual, comparator);
    }

    public void y(jd1 info, char[] actual) {
        this.delegate.X(info, this.options, actual);
    }

    public void z(jd1 info, char[] actual) {
        this.delegate.Z(info, this.options, actual);
    }
}
