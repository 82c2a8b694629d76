/*
 * Builds the failure message for a time check. The three %s slots are filled with the date, the
 * expected time as a long, and the date's actual getTime() value.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class TimeAssertionFailure extends jy1 {
    public static c67 create(Date date, long j) {
        return new TimeAssertionFailure(date, j);
    }

    private TimeAssertionFailure(Date date, long j) {
        super("%nExpecting%n  %s%nto have time:%n  %s%nbut was:%n  %s", date, Long.valueOf(j), Long.valueOf(date.getTime()));
    }
}
