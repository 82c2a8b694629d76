/*
 * Three constants whose value string matches each constant's name exactly.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans

public enum class LoanStatus(public val value: String) {
    Active("Active"),
    Inactive("Inactive"),
    Pending("Pending");
}
