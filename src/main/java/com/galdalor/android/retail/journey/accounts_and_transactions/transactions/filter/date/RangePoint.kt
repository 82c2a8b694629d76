package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date

/**
 * This enum is used to specify whether the date picker is picking a date for the start, or end
 * of a date range.
 */
enum class RangePoint {
    /**
     * START marks the first date of the range and END marks the last.
     */
    START,
    END,
}
