/*
 * Tracks a copy action's state and runs a callback on each change. startLoading sets Loading and
 * then calls onLoading; reset sets Idle and then calls onCopy.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.copy.CopyState

internal class CopyStateHolder(
    var copyState: CopyState = CopyState.Idle,
    val onLoading: () -> Unit,
    val onCopy: () -> Unit,
) {
    fun startLoading() {
        copyState = CopyState.Loading
        onLoading()
    }

    fun reset() {
        copyState = CopyState.Idle
        onCopy()
    }
}
