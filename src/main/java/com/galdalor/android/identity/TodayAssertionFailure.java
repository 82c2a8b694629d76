/*
 * Builds the failure raised when a date is not today, with factory methods for Date and LocalDate
 * that put the value into a formatted message.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;
import java.util.Date;

public final class TodayAssertionFailure extends AssertionBase {

    private TodayAssertionFailure(Date actual, FailureFormatter error) {
        // The Date message has a second %s after the actual value, while the LocalDate message
        // below has only one.
        super("%nExpecting actual:%n  %s%nto be today %s but was not.", actual, error);
    }

    public static Assertion assertToday(Date value) {
        // The one-argument Date factory uses ErrorTraceSource.getInstance() as the
        // FailureFormatter, and the LocalDate variant takes no formatter.
        return new TodayAssertionFailure(value, ErrorTraceSource.getInstance());
    }

    public static Assertion assertToday(Date value, FailureFormatter error) {
        return new TodayAssertionFailure(value, error);
    }

    private TodayAssertionFailure(LocalDate actual) {
        super("%nExpecting actual:%n  %s%nto be today but was not.", actual);
    }

    public static Assertion assertToday(LocalDate value) {
        return new TodayAssertionFailure(value);
    }
}
