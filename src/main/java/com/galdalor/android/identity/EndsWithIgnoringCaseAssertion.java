/*
 * An assertion that reports actual and expected character sequences for an ends-with check that
 * ignores case. Instances come only from the static factory.
 */
package com.galdalor.android.identity;

public final class EndsWithIgnoringCaseAssertion extends AssertionBase {
    private EndsWithIgnoringCaseAssertion(Object actual, Object expected, FailureFormatter formatter) {
        // %n gives a platform line separator, and the three %s slots are filled from the
        // constructor values.
        super("%nExpecting actual:%n  %s%nto end with (ignoring case):%n  %s%n%s", actual, expected, formatter);
    }

    public static Assertion create(CharSequence actual, CharSequence expected, FailureFormatter formatter) {
        return new EndsWithIgnoringCaseAssertion(actual, expected, formatter);
    }
}
