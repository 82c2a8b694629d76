/*
 * Lists the same two copy states, idle and loading, for the copy package.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_details.copy

internal enum class CopyState {
    Idle,
    Loading
}
