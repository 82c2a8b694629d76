/*
 * Creates assertion failures stating that an actual value was expected to be greater than another
 * value, using either a supplied formatter or the default one.
 */
package com.galdalor.android.identity;

public final class GreaterThanAssertion extends AssertionBase {
    private <T> GreaterThanAssertion(T t, T t2, FailureFormatter failureFormatter) {
        // The %n markers become line separators, and the first two %s slots take the actual value
        // and the compared value, in that order.
        super("%nExpecting actual:%n  %s%nto be greater than:%n  %s%n%s", t, t2, failureFormatter);
    }

    public static <T> Assertion create(Comparable<? super T> comparable, Comparable<? super T> comparable2) {
        return new GreaterThanAssertion(comparable, comparable2, ErrorTraceSource.defaultFormatter());
    }

    @Deprecated
    public static <T> Assertion create(Comparable<? super T> comparable, Comparable<? super T> comparable2, FailureFormatter failureFormatter) {
        return new GreaterThanAssertion(comparable, comparable2, failureFormatter);
    }

    public static Assertion create(Object obj, Object obj2, FailureFormatter failureFormatter) {
        return new GreaterThanAssertion(obj, obj2, failureFormatter);
    }
}
