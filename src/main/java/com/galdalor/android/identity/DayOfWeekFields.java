/*
 * Static factory of date adjusters. The month- and year-boundary variants forward to DateAdjuster,
 * and the nth-weekday variants build a DayOfWeekInMonthAdjuster from an offset. The start- and
 * end-of-period weekday variants build a RelativeDayOfWeekAdjuster, chosen by a fixed integer
 * constant.
 */
package com.galdalor.android.identity;

import org.threeten.bp.DayOfWeek;

public final class DayOfWeekFields {
    /**
     * The constructor is private because the class only holds static factories.
     */
    private DayOfWeekFields() {
    }

    public static DateTimeAdjuster ofOffset(int offset, DayOfWeek dayOfWeek) {
        Checks.requireNonNull(dayOfWeek, "dayOfWeek");
        return new DayOfWeekInMonthAdjuster(offset, dayOfWeek, null);
    }

    public static DateTimeAdjuster firstDayOfNextMonth() {
        return DateAdjuster.firstDayOfNextMonth();
    }

    public static DateTimeAdjuster firstDayOfYear() {
        return DateAdjuster.firstDayOfYear();
    }

    public static DateTimeAdjuster lastDayOfMonth() {
        return DateAdjuster.lastDayOfMonth();
    }

    public static DateTimeAdjuster lastDayOfYear() {
        return DateAdjuster.lastDayOfYear();
    }

    public static DateTimeAdjuster ofLast(DayOfWeek dayOfWeek) {
        Checks.requireNonNull(dayOfWeek, "dayOfWeek");
        // Same as ofOffset(-1, dayOfWeek). ofFirst is the matching case with offset 1.
        return new DayOfWeekInMonthAdjuster(-1, dayOfWeek, null);
    }

    public static DateTimeAdjuster ofStartOfMonth(DayOfWeek dayOfWeek) {
        // Unlike the offset-based factories, this passes dayOfWeek on without
        // Checks.requireNonNull. The four relative factories differ only in the constant, 0 to 3,
        // that they pass.
        return new RelativeDayOfWeekAdjuster(2, dayOfWeek, null);
    }

    public static DateTimeAdjuster ofStartOfYear(DayOfWeek dayOfWeek) {
        return new RelativeDayOfWeekAdjuster(0, dayOfWeek, null);
    }

    public static DateTimeAdjuster firstDayOfMonth() {
        return DateAdjuster.firstDayOfMonth();
    }

    public static DateTimeAdjuster ofFirst(DayOfWeek dayOfWeek) {
        Checks.requireNonNull(dayOfWeek, "dayOfWeek");
        return new DayOfWeekInMonthAdjuster(1, dayOfWeek, null);
    }

    public static DateTimeAdjuster ofEndOfMonth(DayOfWeek dayOfWeek) {
        return new RelativeDayOfWeekAdjuster(3, dayOfWeek, null);
    }

    public static DateTimeAdjuster ofEndOfYear(DayOfWeek dayOfWeek) {
        return new RelativeDayOfWeekAdjuster(1, dayOfWeek, null);
    }

    public static DateTimeAdjuster firstDayOfNextYear() {
        return DateAdjuster.firstDayOfNextYear();
    }
}
