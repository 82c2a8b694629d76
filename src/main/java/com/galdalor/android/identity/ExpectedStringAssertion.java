/*
 * Adds ordering and Base64-decoding checks for strings on top of a sortable char-sequence
 * assertion. Ordering checks go through the sortFilter helper. That helper is rebuilt whenever the
 * comparator changes or is reset, so these checks use the same comparator as the superclass
 * checks. Each assertion returns the self-reference held in e, which allows chained calls.
 */
package com.galdalor.android.identity;

import java.util.Base64;
import java.util.Comparator;
import java.util.Objects;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public class ExpectedStringAssertion extends CharSequenceSortAssert {
    @VisibleForTesting
    ComparableChecks sortFilter = new ComparableChecks();

    public ExpectedStringAssertion(String str, Class<?> cls) {
        super(str, cls);
    }

    @CheckReturnValue
    public BytesAssertion asBase64Decoded() {
        // The emptiness check runs before decoding. The java.util decoder itself throws
        // IllegalArgumentException on input that is not valid Base64.
        isNotEmpty();
        // Decodes with the basic Base64 decoder, wraps the bytes in a byte-string assertion and
        // passes this assertion's self-reference through z3.
        return (BytesAssertion) new ByteStringWrapper(Base64.getDecoder().decode((String) this.d)).z3(this.e);
    }

    @Deprecated
    @CheckReturnValue
    public BytesAssertion asBase64DecodedLegacy() {
        return asBase64Decoded();
    }

    public ExpectedStringAssertion isNotEmpty() {
        this.k.d0(this.c, (String) this.d);
        return (ExpectedStringAssertion) this.e;
    }

    public ExpectedStringAssertion isBetween(String str, String str2) {
        // The two true flags, against false in isStrictlyBetween, are the only difference between
        // the two range checks.
        this.sortFilter.q(this.c, (Comparable) this.d, str, str2, true, true);
        return (ExpectedStringAssertion) this.e;
    }

    public ExpectedStringAssertion hasToString(String str) {
        return (ExpectedStringAssertion) super.o1(str);
    }

    public ExpectedStringAssertion hasFormattedToString(String str, Object... objArr) {
        Objects.requireNonNull(str, "The expectedStringTemplate must not be null");
        // The template is formatted before the toString comparison, so the template "id=%d" with
        // argument 7 expects "id=7". The null check beforehand gives a named error instead of a
        // failure inside String.format.
        return (ExpectedStringAssertion) super.o1(String.format(str, objArr));
    }

    public ExpectedStringAssertion isGreaterThan(String str) {
        this.sortFilter.i(this.c, (Comparable) this.d, str);
        return (ExpectedStringAssertion) this.e;
    }

    public ExpectedStringAssertion isGreaterThanOrEqualTo(String str) {
        this.sortFilter.k(this.c, (Comparable) this.d, str);
        return (ExpectedStringAssertion) this.e;
    }

    public ExpectedStringAssertion isLessThan(String str) {
        this.sortFilter.r(this.c, (Comparable) this.d, str);
        return (ExpectedStringAssertion) this.e;
    }

    public ExpectedStringAssertion isLessThanOrEqualTo(String str) {
        this.sortFilter.t(this.c, (Comparable) this.d, str);
        return (ExpectedStringAssertion) this.e;
    }

    public ExpectedStringAssertion isStrictlyBetween(String str, String str2) {
        this.sortFilter.q(this.c, (Comparable) this.d, str, str2, false, false);
        return (ExpectedStringAssertion) this.e;
    }

    @Override
    @CheckReturnValue
    public ExpectedStringAssertion withComparator(Comparator<? super String> comparator) {
        // Delegates with a null description, so both entry points share the single rebuild path
        // below.
        return withComparatorNamed(comparator, null);
    }

    @Override
    @CheckReturnValue
    public ExpectedStringAssertion withComparatorNamed(Comparator<? super String> comparator, String str) {
        // The helper is rebuilt before the superclass call, so later ordering assertions use the
        // new comparator.
        this.sortFilter = new ComparableChecks(new ComparatorWrapper2(comparator, str));
        return (ExpectedStringAssertion) super.withComparatorNamed((Comparator) comparator, str);
    }

    @Override
    @CheckReturnValue
    public ExpectedStringAssertion resetComparator() {
        // Restores default ordering in both the helper and the superclass, which keeps the two in
        // step.
        this.sortFilter = new ComparableChecks();
        return (ExpectedStringAssertion) super.resetComparator();
    }
}
