/*
 * Clock that truncates a base clock's time down to whole ticks of tickSize nanoseconds. The zone
 * comes from the base clock, and changing zone wraps the base clock's copy for the new zone with
 * the same tick.
 */
package com.galdalor.android.identity;

import java.io.Serializable;

public final class TickingClock extends Clock implements Serializable {

    private static final long serialVersionUID = 6504659149906368850L;

    private final Clock baseClock;

    /**
     * Tick length in nanoseconds; 1000000 is one millisecond.
     */
    private final long tickSize;


    public TickingClock(Clock baseClock, long tickSize) {
        this.baseClock = baseClock;
        this.tickSize = tickSize;
    }


    @Override
    public ZoneId2 getZone() {
        return this.baseClock.getZone();
    }

    @Override
    public Parser instant() {
        // Whole-millisecond ticks can be computed from the millis alone.
        if (this.tickSize % 1000000 == 0) {
            long millis = this.baseClock.millis();
            return Parser.ofEpochMilli(millis - MathUtils.floorMod(millis, this.tickSize / 1000000));
        }
        Parser instant = this.baseClock.instant();
        // Only the nano-of-second is floored, so ticks are aligned within each second.
        return instant.minusNanos(MathUtils.floorMod(instant.getNano(), this.tickSize));
    }

    @Override
    public long millis() {
        long millis = this.baseClock.millis();
        // Ticks shorter than a millisecond give a modulus of 1, which leaves millis unchanged
        // instead of dividing by zero.
        return millis - MathUtils.floorMod(millis, Math.max(1L, this.tickSize / 1000000));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TickingClock) {
            TickingClock tickingClock = (TickingClock) obj;
            if (this.baseClock.equals(tickingClock.baseClock) && this.tickSize == tickingClock.tickSize) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = this.baseClock.hashCode();
        long j = this.tickSize;
        return hashCode ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public Clock withZone(ZoneId2 zoneId2) {
        if (zoneId2.equals(this.baseClock.getZone())) {
            // The same zone returns this instance rather than a new clock.
            return this;
        }
        return new TickingClock(this.baseClock.withZone(zoneId2), this.tickSize);
    }

    @Override // java.lang.Object
    public String toString() {
        return "TickClock[" + this.baseClock + "," + TimeSpan.ofNanos(this.tickSize) + "]";
    }
}
