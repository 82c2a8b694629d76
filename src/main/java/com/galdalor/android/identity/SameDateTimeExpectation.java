/*
 * Builds the failure message for two Dates that should share year, month, day, hour, minute and
 * second, listing actual first and expected second. Only create makes instances.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class SameDateTimeExpectation extends AssertionBase {

    private SameDateTimeExpectation(final Date actualDate, final Date expectedDate) {
        super("%nExpecting actual:%n  %s%nto have same year, month, day, hour, minute and second fields values as:%n  %s", actualDate, expectedDate);
    }

    public static Assertion create(final Date actualDate, final Date expectedDate) {
        return new SameDateTimeExpectation(actualDate, expectedDate);
    }
    
}
