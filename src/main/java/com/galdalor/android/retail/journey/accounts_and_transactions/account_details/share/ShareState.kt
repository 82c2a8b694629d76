/*
 * Lists the two states, Idle and Loading, that the share flow can be in.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_details.share

internal enum class ShareState {
    Idle, Loading,
}
