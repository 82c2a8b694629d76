/*
 * A DurationAssertion built from a maximum Duration, with DurationPolicy's own class passed to the
 * base.
 */
package com.galdalor.android.identity;

import java.time.Duration;

public final class DurationPolicy extends DurationAssertion {

    public DurationPolicy(final Duration maximum) {
        super(maximum, DurationPolicy.class);
    }
}
