/*
 * An immutable pairing of an optional epoch-millisecond instant and an optional time zone that
 * turns into a new Calendar on demand. The factories always set millis, while the shared EMPTY
 * instance has neither value.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarTime {
    private static final CalendarTime EMPTY = new CalendarTime((Long)null, (TimeZone)null);
    @Nullable
    private final Long millis;
    @Nullable
    private final TimeZone timeZone;


    /**
     * A null timeZone falls back to the default zone, and a null millis leaves the calendar at the
     * current time, so empty().toCalendar() gives "now" in the default zone.
     */
    public final Calendar toCalendarIn(@Nullable TimeZone timeZone) {
        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        Long millis = this.millis;
        if (millis != null) {
            calendar.setTimeInMillis(millis);
        }

        return calendar;
    }

    public Calendar toCalendar() {
        return this.toCalendarIn(this.timeZone);
    }

    public static CalendarTime ofMillis(long millis) {
        return new CalendarTime(millis, null);
    }

    public static CalendarTime ofMillisInZone(long millis, @Nullable TimeZone timeZone) {
        return new CalendarTime(millis, timeZone);
    }

    private CalendarTime(@Nullable Long millis, @Nullable TimeZone timeZone) {
        this.millis = millis;
        this.timeZone = timeZone;
    }
    public static CalendarTime empty() {
        return EMPTY;
    }

}
