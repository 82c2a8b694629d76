/*
 * Loads dashboard arrangements and reports progress as states sent on the repository's updates
 * channel. When offline it sends a done state and stops; otherwise it sends a loading state before
 * the load, then a loaded, idle or error state from the result.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes

class DashboardArrangementsFetcher(private val repository: DashboardViewModel2) {
    suspend fun fetch() {
        if (!repository.networkReader.isConnected()){
            repository.updatesChannel.send(ReplaceCardDoneState)
            return
        } else{
            repository.updatesChannel.send(ReplaceCardLoadingState)
        }

        val loadRequest = GetArrangementViewRequestParams { setSource("dashboard") }

        // Results that are neither CallSuccess nor CallResult.Failure send nothing, so loading
        // stays the last state sent.
        when (val result = repository.arrangementViews.load(arrangementDataProvider = loadRequest)) {
            is CallSuccess -> {
                val list = AccountSummaryMapper().buildSummaryItems(result.data)
                if (list.isNotEmpty()) {
                    repository.updatesChannel.send(TransactionTileLoadedState(list))
                } else
                    repository.updatesChannel.send(ReplaceCardIdleState)
            }
            is CallResult.Failure -> {
                // A no-internet failure code is handled like the offline check and sends the done
                // state, not an error.
                if (result.response?.responseCode == ErrorCodes.NO_INTERNET.code) {
                    repository.updatesChannel.send(ReplaceCardDoneState)
                } else
                    repository.updatesChannel.send(ErrorState(errorResponse = result.response))
            }
            else -> {

            }
        }
    }
}
