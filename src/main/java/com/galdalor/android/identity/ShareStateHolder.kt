package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.share.ShareState

/**
 * Holds the current [ShareState] and runs the callbacks for starting and completing a share.
 */
internal class ShareStateHolder(
    var shareState: ShareState = ShareState.Idle,
    val onLoading: () -> Unit,
    val onShare: () -> Unit,
) {
    fun showLoading() {
        // The state is set before the callback runs, so the callback already sees Loading.
        shareState = ShareState.Loading
        onLoading()
    }

    fun completeShare() {
        shareState = ShareState.Idle
        onShare()
    }
}
