/*
 * Failure message for a subset check, built from the actual value, the expected value and the
 * extra elements. The constructor is private, so the two factories are the only way in. create
 * uses ErrorTraceSource's default formatter, and createWithRepresentation uses the one the caller
 * passes.
 */
package com.galdalor.android.identity;

public final class SubsetAssertionError extends AssertionBase {
    private SubsetAssertionError(Object actual, Object expected, Iterable<?> extraElements, FailureFormatter representation) {
        super("%nExpecting %s:%n  %s%nto be subset of%n  %s%nbut found these extra elements:%n  %s", representation, actual, expected, extraElements);
    }

    public static Assertion create(Object actual, Object expected, Iterable<?> extraElements) {
        return new SubsetAssertionError(actual, expected, extraElements, ErrorTraceSource.defaultFormatter());
    }

    public static Assertion createWithRepresentation(Object actual, Object expected, Iterable<?> extraElements, FailureFormatter rep) {
        return new SubsetAssertionError(actual, expected, extraElements, rep);
    }
}
