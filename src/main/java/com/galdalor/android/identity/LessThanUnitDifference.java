/*
 * Temporal offset check. Its a method puts "by less than " in front of the parent's text, and its
 * b method is true when e of the two temporals is at least the stored field b.
 */
package com.galdalor.android.identity;

import java.time.temporal.Temporal;
import java.time.temporal.TemporalUnit;

public final class LessThanUnitDifference extends TemporalUnitOffset {

    public LessThanUnitDifference(long amount, TemporalUnit unit) {
        super(amount, unit);
    }

    @Override
    public String a(Temporal temporal, Temporal temporal1) {
        return "by less than " + super.a(temporal, temporal1);
    }

    @Override
    public boolean b(Temporal temporal, Temporal temporal1) {
        return e(temporal, temporal1) >= this.b;
    }
}
