/*
 * Emits check-image view states for a transaction's details into the given collector.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CheckAvailability
import kotlinx.coroutines.flow.FlowCollector

internal class AvailabilityFlowCollector(private val viewModel: TransactionDetailsViewModel) {

    suspend fun collect(collector: FlowCollector<CheckImageViewState>) {
        // A disabled feature or a check that is not AVAILABLE yields one unavailable state and no
        // fetch.
        if (!viewModel.configuration.transactionDetails.checkImages.isEnabled(viewModel.application) ||
            viewModel.transactionItem.checkAvailability != CheckAvailability.AVAILABLE
        ) {
            collector.emit(unavailable())
            return
        }
        // Loading precedes the suspending fetch.
        collector.emit(loading())
        val result = viewModel.useCase.fetch(viewModel.transactionItem.transactionId)
        collector.emit(viewModel.toDisplayStateFor(result))
    }
}
