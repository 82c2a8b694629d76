/*
 * Provides six shared date adjusters that move a TimeValue to the first or last day of its month
 * or year, or to the first day of the next month or year. Each instance keeps a kind code that is
 * fixed at construction. adjustInto branches on that code, sets DAY_OF_MONTH or DAY_OF_YEAR, and
 * for the "next" variants then adds one month or one year. The constructor is private and only
 * codes 0 to 5 are created here, so callers reach these instances through the static factories.
 */
package com.galdalor.android.identity;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public final class DateAdjuster implements DateTimeAdjuster {
    private static final DateAdjuster FIRST_DAY_OF_MONTH = new DateAdjuster(0);
    private static final DateAdjuster LAST_DAY_OF_MONTH = new DateAdjuster(1);
    private static final DateAdjuster FIRST_DAY_OF_NEXT_MONTH = new DateAdjuster(2);
    private static final DateAdjuster FIRST_DAY_OF_YEAR = new DateAdjuster(3);
    private static final DateAdjuster LAST_DAY_OF_YEAR = new DateAdjuster(4);
    private static final DateAdjuster FIRST_DAY_OF_NEXT_YEAR = new DateAdjuster(5);
    /**
     * Kind code that selects the adjustment: 0 month start, 1 month end, 2 next month start, 3
     * year start, 4 year end, 5 next year start.
     */
    private final int kind;

    private DateAdjuster(int i) {
        this.kind = i;
    }

    public static DateAdjuster firstDayOfMonth() {
        return FIRST_DAY_OF_MONTH;
    }

    public static DateAdjuster lastDayOfMonth() {
        return LAST_DAY_OF_MONTH;
    }

    public static DateAdjuster firstDayOfNextMonth() {
        return FIRST_DAY_OF_NEXT_MONTH;
    }

    public static DateAdjuster firstDayOfYear() {
        return FIRST_DAY_OF_YEAR;
    }

    public static DateAdjuster lastDayOfYear() {
        return LAST_DAY_OF_YEAR;
    }

    public static DateAdjuster firstDayOfNextYear() {
        return FIRST_DAY_OF_NEXT_YEAR;
    }

    /**
     * Applies this instance's adjustment to timeValue and returns the result of the TimeValue
     * calls.
     */
    @Override
    public TimeValue adjustInto(TimeValue timeValue) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                // The static instances only hold codes 0 to 5, so none of them
                                // reaches this branch.
                                throw new IllegalStateException("Unreachable");
                            }
                            // Day 1 is set before the year is added, so the day never has to be
                            // clamped; mid-March 2023 becomes January 1 2023 and then January 1
                            // 2024.
                            return timeValue.withField(ChronoField.DAY_OF_YEAR, 1L).plusUnits(1L, ChronoUnit.YEARS);
                        }
                        ChronoField chronoField = ChronoField.DAY_OF_YEAR;
                        // The maximum is read from timeValue's own range for the field rather than
                        // from a constant, so it follows whichever year the value is in.
                        return timeValue.withField(chronoField, timeValue.range(chronoField).getMaximum());
                    }
                    return timeValue.withField(ChronoField.DAY_OF_YEAR, 1L);
                }
                // Setting day 1 before adding a month avoids clamping; January 31 becomes January
                // 1 and then February 1.
                return timeValue.withField(ChronoField.DAY_OF_MONTH, 1L).plusUnits(1L, ChronoUnit.MONTHS);
            }
            ChronoField chronoField2 = ChronoField.DAY_OF_MONTH;
            // The last day comes from the range of the value's current month rather than from a
            // constant.
            return timeValue.withField(chronoField2, timeValue.range(chronoField2).getMaximum());
        }
        return timeValue.withField(ChronoField.DAY_OF_MONTH, 1L);
    }
}
