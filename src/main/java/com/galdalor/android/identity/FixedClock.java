/*
 * A Clock whose time never moves: millis returns the epoch milliseconds of the held chronology
 * value, paired with a fixed zone. Instances act as values and are equal when both chronology and
 * zone are equal. withZone returns another instance instead of changing this one.
 */
package com.galdalor.android.identity;

import java.io.Serializable;

public final class FixedClock extends Clock implements Serializable {
    private static final long serialVersionUID = 7430389292664866958L;
    private final Parser chronology;
    private final TimeZoneId zone;

    public FixedClock(Parser parser, TimeZoneId zoneId) {
        this.chronology = parser;
        this.zone = zoneId;
    }

    @Override
    public TimeZoneId getZone() {
        return this.zone;
    }

    @Override
    public Parser getChronology() {
        return this.chronology;
    }

    @Override
    public long millis() {
        // The result depends only on the held value, so repeated calls return the same number
        // while that value is unchanged.
        return this.chronology.toEpochMilli();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FixedClock) {
            FixedClock fixedClock = (FixedClock) obj;
            return this.chronology.equals(fixedClock.chronology) && this.zone.equals(fixedClock.zone);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR of the two field hashes stays consistent with equals, which compares the same two
        // fields.
        return this.chronology.hashCode() ^ this.zone.hashCode();
    }

    @Override
    public Clock withZone(TimeZoneId zoneId) {
        // An equal zone returns this instance and avoids allocating a new clock.
        if (zoneId.equals(this.zone)) {
            return this;
        }
        return new FixedClock(this.chronology, zoneId);
    }

    @Override
    public String toString() {
        return "FixedClock[" + this.chronology + "," + this.zone + "]";
    }
}
