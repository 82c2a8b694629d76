/*
 * Builds the failure message for two dates that should be less than one hour apart. The message
 * shows both dates and ends with a description of their actual difference.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class ShouldBeCloseToDate extends AssertionBase {

    private ShouldBeCloseToDate(Date actual, Date expected) {
        super("%nExpecting actual:%n  %s%nto be close to:%n  %s%nby less than one hour (strictly) but difference was: "
                + TimeDifferences.describe(actual, expected), actual, expected);
    }

    public static Assertion create(Date actual, Date expected) {
        return new ShouldBeCloseToDate(actual, expected);
    }
}
