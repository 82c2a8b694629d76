/*
 * Checks new transactions for tx only when the view model has a service, waits timeoutMillis, then
 * clears inProgress before flushing pending work.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedResetLambda(private val viewModel: ChangePinViewModel, private val tx: PendingTransaction) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.service != null) viewModel.checkNewTransactionsFor(tx)
        delay(viewModel.timeoutMillis)
        viewModel.inProgress.set(false)
        viewModel.flushPending()
    }
}
