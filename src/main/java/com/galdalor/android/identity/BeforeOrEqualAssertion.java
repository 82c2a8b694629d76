/*
 * Builds assertion failures which state that the actual value was expected to be before or equal
 * to the expected one. The message template puts each value on its own indented line.
 */
package com.galdalor.android.identity;

public final class BeforeOrEqualAssertion extends AssertionBase {

    private BeforeOrEqualAssertion(Object actual, Object expected, FailureFormatter formatter) {
        super("%nExpecting actual:%n  %s%nto be before or equal to:%n  %s%n%s", actual, expected, formatter);
    }

    /**
     * Uses ErrorTraceSource.instance() as the formatter when the caller gives none.
     */
    public static Assertion create(Object actual, Object expected) {
        return new BeforeOrEqualAssertion(actual, expected, ErrorTraceSource.instance());
    }

    public static Assertion create(Object actual, Object expected,
                                   FailureFormatter customErrorMessage) {
        return new BeforeOrEqualAssertion(actual, expected, customErrorMessage);
    }
}
