/*
 * Enumerates four time units, from Day to Year, with ordinals rising in that order.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.product_summary_dtos.common

enum class TimeUnit {
    Day,
    Week,
    Month,
    Year
}
