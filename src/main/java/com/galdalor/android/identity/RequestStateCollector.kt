/*
 * Drives the account tile states on the owner's tile channel. When the network reader is not ready
 * it sends only a done state. Otherwise it sends a loading state, loads the account summary and a
 * fetch result in parallel, and sends an idle, done, error or tile state.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private class RequestStateCollector(
    private val repository: AccountTilesViewModel,
    private val mapper: TransactionTileConfiguration,
    private val config: TransactionFilters?
) {
    suspend fun collect(scope: CoroutineScope) {
        // If there is no connection, don't load the accounts.
        if (!repository.networkReader.isReady) {
            repository.tileChannel.send(ReplaceCardDoneState)
            return
        }

        repository.tileChannel.send(ReplaceCardLoadingState)
        // Both loads start before either is awaited, so they run at the same time in the given
        // scope.
        val account = scope.async { repository.loadAccountSummary() }
        val fetch = scope.async {
            repository.loadFetchResult(config)
        }

        // The summary is awaited first, even though it is used only on success, so both requests
        // finish before any state is sent.
        val result: AccountSummaryResponse = account.await()
        when (val fetchResult = fetch.await()) {
            is FetchResult.Failure -> repository.tileChannel.send(ReplaceCardIdleState)
            is FetchError -> {
                // A no-internet error is reported as done rather than as an error, matching the
                // early return above; any other error passes its response to ErrorState.
                if (fetchResult.errorResponse.responseCode == ErrorCodes.NO_INTERNET.code) {
                    repository.tileChannel.send(ReplaceCardDoneState)
                } else {
                    repository.tileChannel.send(ErrorState(fetchResult.errorResponse))
                }
            }
            is FetchSuccess<*> -> {
                val fetchedList = fetchResult.data as List<*>
                // Institutions are loaded only on success, from the summary's product summary, and
                // are then merged with the fetched list and the mapper into tiles.
                val institutions =
                    repository.suspendLoadFinancialInstitutions(result.productSummary)
                val tiles =
                    repository.mergeTiles(
                        fetchedList,
                        result.productSummary,
                        institutions,
                        mapper
                    )
                repository.tileChannel.send(TileItems(tiles))
            }
        }
    }
}
