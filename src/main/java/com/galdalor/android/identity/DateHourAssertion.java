/*
 * Builds the failure message for two dates that differ in year, month, day or hour. Each %n
 * becomes a line separator, and the two %s take actual, then expected.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class DateHourAssertion extends AssertionBase {

    private DateHourAssertion(Date actual, Date expected) {
        super("%nExpecting actual:%n  %s%nto have same year, month, day and hour fields values as:%n  %s", actual, expected);
    }

    public static Assertion create(Date actual, Date expected) {
        return new DateHourAssertion(actual, expected);
    }
}
