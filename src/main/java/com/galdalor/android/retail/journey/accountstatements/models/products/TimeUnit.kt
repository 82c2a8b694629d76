package com.galdalor.android.retail.journey.accountstatements.models.products

/**
 * The possible time units.
 */
internal enum class TimeUnit {
    /**
     * Declared from shortest to longest; reordering changes each value's ordinal.
     */
    Day,
    Week,
    Month,
    Year,
}
