/*
 * Two-value enum separating credit entries from debit entries.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

enum class CustomCreditDebitIndicatorItem {
    CREDIT,
    DEBIT,
}
