/*
 * Chooses whether a row's info is laid out vertically or horizontally.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_usage

enum class AccountUsageRepresentationRowInfoAlignment {
    VERTICAL, HORIZONTAL
}
