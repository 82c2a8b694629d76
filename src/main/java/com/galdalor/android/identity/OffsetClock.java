/*
 * Clock that shifts another clock by a fixed offset. Its time in millis is the base clock's
 * reading plus the offset, its zone is the base clock's, and its parser is the base parser
 * adjusted by the same offset. Two instances are equal only when both the base clock and the
 * offset are equal.
 */
package com.galdalor.android.identity;

import java.io.Serializable;

public final class OffsetClock extends Clock implements Serializable {

    private static final long serialVersionUID = 2007484719125426256L;
    private final Clock baseClock;

    private final TimeOffset offset;

    public OffsetClock(Clock baseClock, TimeOffset offset) {
        this.baseClock = baseClock;
        this.offset = offset;
    }

    @Override
    public ClockZoneId getZone() {
        return this.baseClock.getZone();
    }

    @Override
    public Parser getParser() {
        return baseClock.getParser().withOffset(offset);
    }

    @Override
    public long millis() {
        // For example, a base reading of 1000 with an offset of 250 ms gives 1250.
        return LongMath.add(baseClock.millis(), offset.getMillis());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OffsetClock) {
            OffsetClock other = (OffsetClock) obj;
            return baseClock.equals(other.baseClock) && offset.equals(other.offset);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return baseClock.hashCode() ^ offset.hashCode();
    }

    @Override
    public Clock withZone(ClockZoneId zone) {
        // If the zone is the same, this instance is returned unchanged; otherwise the base clock
        // is moved to the new zone and the offset is kept.
        if (zone.equals(baseClock.getZone())) {
            return this;
        }
        return new OffsetClock(baseClock.withZone(zone), offset);
    }

    @Override
    public String toString() {
        return "OffsetClock[" + baseClock + "," + offset + "]";
    }
}
