/*
 * Two constants, Credit and Debit, each carrying its own name as value.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans

public enum class OperationType(public val value: String) {
    Credit("Credit"),
    Debit("Debit");
}
