/*
 * Builds the failure message for a check that one date falls in the same year as another. The %n
 * markers are line breaks, and the two %s take the actual date, then the reference date.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class SameYearDateAssertion extends AssertionBase {
    private SameYearDateAssertion(Date actual, Date expectedSameYearAs) {
        super("%nExpecting actual:%n  %s%nto be on same year as:%n  %s", actual, expectedSameYearAs);
    }

    public static Assertion create(Date actual, Date expectedSameYearAs) {
        return new SameYearDateAssertion(actual, expectedSameYearAs);
    }
}
