/*
 * Builds failure messages stating that a date was expected to be in the future, with the formatter
 * either taken by default or passed in.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class FutureDateAssertion extends AssertionBase {
    private FutureDateAssertion(Date date, FailureFormatter failureFormatter) {
        super("%nExpecting actual:%n  %s%nto be in the future %s but was not.", date, failureFormatter);
    }

    public static Assertion ofDate(Date date) {
        return new FutureDateAssertion(date, ErrorTraceSource.getFacts());
    }

    public static Assertion ofDateAndCondition(Date date, FailureFormatter failureFormatter) {
        return new FutureDateAssertion(date, failureFormatter);
    }
}
