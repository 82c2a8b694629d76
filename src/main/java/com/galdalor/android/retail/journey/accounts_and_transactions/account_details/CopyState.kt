/*
 * Lists the two states a copy action can be in: idle or loading.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_details

internal enum class CopyState {
    Idle,
    Loading
}
