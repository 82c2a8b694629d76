/*
 * Named date format pattern strings for transaction details and account statement dates.
 */
package com.zaldedor.mobile.common.utils

public enum class DateConversionPattern(public val pattern: String) {
    TransactionDetailsDate("EEEE, dd MMMM yyyy"),
    AccountStatementsDate("MMMM yyyy"),
    AccountStatementsDefaultDate("d MMM yyyy"),
}
