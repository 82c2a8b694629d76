/*
 * Clock bound to a fixed zone, whose current time always comes from System.currentTimeMillis. Two
 * instances are equal exactly when their zones are equal, and withZone returns this same instance
 * when the zone is unchanged.
 */
package com.galdalor.android.identity;

import java.io.Serializable;

public final class ZonedSystemClock extends BaseClock implements Serializable {
    private static final long serialVersionUID = 6740630888130243051L;
    private final ZoneId2 zone;

    public ZonedSystemClock(ZoneId2 zoneId) {
        this.zone = zoneId;
    }

    @Override
    public ZoneId2 getZone() {
        return this.zone;
    }

    @Override
    public Parser getDateTime() {
        // The date-time is built from epoch millis alone, and the zone is not passed to it here.
        return Parser.fromEpochMillis(currentMillis());
    }

    @Override
    public long currentMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ZonedSystemClock) {
            return this.zone.equals(((ZonedSystemClock) obj).zone);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds 1 to the zone's hash. Equal clocks still hash alike because equality depends only
        // on the zone.
        return this.zone.hashCode() + 1;
    }

    @Override
    public BaseClock withZone(ZoneId2 zoneId) {
        // A null zoneId throws NullPointerException from this equals call.
        if (zoneId.equals(this.zone)) {
            return this;
        }
        return new ZonedSystemClock(zoneId);
    }

    @Override
    public String toString() {
        return "SystemClock[" + this.zone + "]";
    }
}
