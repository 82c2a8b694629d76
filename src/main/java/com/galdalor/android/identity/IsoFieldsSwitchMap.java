/*
 * Maps IsoFieldUnit constants to case numbers: WEEK_BASED_YEARS becomes 1, QUARTER_YEARS becomes
 * 2, and every other ordinal stays 0.
 */
package com.galdalor.android.identity;

public final class IsoFieldsSwitchMap {
    /**
     * The array is sized from values(), so every constant's ordinal is a valid index.
     */
    static final int[] $SwitchMap$com$backbase$android$identity$IsoFieldUnit = new int[IsoFieldUnit.values().length];

    static {
        // Each entry has its own try block, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            $SwitchMap$com$backbase$android$identity$IsoFieldUnit[IsoFieldUnit.WEEK_BASED_YEARS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$backbase$android$identity$IsoFieldUnit[IsoFieldUnit.QUARTER_YEARS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
