/*
 * Builds failure messages for two time values whose time fields differ. The message wording
 * depends on which constructor is chosen.
 */
package com.galdalor.android.identity;

import java.time.LocalTime;
import java.time.OffsetTime;

public final class ShouldHaveSameTimeFields extends AssertionBase {

    private ShouldHaveSameTimeFields(Object actual, Object other) {
        super("%nExpecting actual:%n  %s%nto have same year, month, day, hour, minute and second as:%n  %s%nbut had not.",
                actual, other);
    }

    /**
     * The Object form's message names year through second; LocalTime and OffsetTime below only
     * name hour, minute and second.
     */
    public static Assertion createForObjects(Object actual, Object other) {
        return new ShouldHaveSameTimeFields(actual, other);
    }

    private ShouldHaveSameTimeFields(LocalTime actual, LocalTime other) {
        super("%nExpecting actual:%n  %s%nto have same hour, minute and second as:%n  %s%nbut had not.", actual, other);
    }

    /**
     * Overloads are chosen by static type at compile time, so a LocalTime passed as Object goes to
     * createForObjects and gets the year-to-second wording.
     */
    public static Assertion createForLocalTime(LocalTime actual, LocalTime other) {
        return new ShouldHaveSameTimeFields(actual, other);
    }

    private ShouldHaveSameTimeFields(OffsetTime actual, OffsetTime other) {
        super("%nExpecting actual:%n  %s%nto have same hour, minute and second as:%n  %s%nbut had not.", actual, other);
    }

    public static Assertion createForOffsetTime(OffsetTime actual, OffsetTime other) {
        return new ShouldHaveSameTimeFields(actual, other);
    }
}
