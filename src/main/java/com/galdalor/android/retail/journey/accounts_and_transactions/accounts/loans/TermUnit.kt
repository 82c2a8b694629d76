/*
 * Four time units; each value string equals the constant's name exactly.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans

public enum class TermUnit(public val value: String) {
    Day("Day"),
    Week("Week"),
    Month("Month"),
    Year("Year");
}
