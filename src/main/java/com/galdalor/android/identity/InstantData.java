/*
 * Assertion data for an Instant, passing the value and its own class to the base.
 */
package com.galdalor.android.identity;

import java.time.Instant;

public final class InstantData extends InstantAssertionBase {
    public InstantData(Instant instant) {
        super(instant, InstantData.class);
    }
}
