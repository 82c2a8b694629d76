/*
 * Assertion failure for dates expected to share year and month. The message puts actual first and
 * expected second, each on its own indented line.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class SameYearMonthFailure extends AssertionBase {
    private SameYearMonthFailure(Date actual, Date expected) {
        super("%nExpecting actual:%n  %s%nto be on same year and month as:%n  %s", actual, expected);
    }

    public static Assertion create(Date actual, Date expected) {
        return new SameYearMonthFailure(actual, expected);
    }
}
