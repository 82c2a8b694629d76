/*
 * Fills, once at class initialization, a table from kotlin.time.DurationUnit ordinals to switch
 * case numbers 1 through 7, running from NANOSECONDS up to DAYS in the order written.
 */
package com.galdalor.android.identity;

import kotlin.time.DurationUnit;

public abstract class DurationUnitSwitchMap {
    public static final int[] $SwitchMap$kotlin$time$DurationUnit;

    static {
        // The table is sized by the enum's constant count at load time, and slots for constants
        // not listed below stay 0.
        int[] values = new int[DurationUnit.values().length];
        try {
            // Each assignment is guarded separately, so a constant missing at run time leaves only
            // its own slot at 0.
            values[DurationUnit.NANOSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[DurationUnit.MICROSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[DurationUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            values[DurationUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            values[DurationUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            values[DurationUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$time$DurationUnit = values;
    }
}
