/*
 * Loads two result sets for AccountSelectionViewModel and publishes them together as one
 * ContactSearchUiState. It posts a summary state, resets both counters and creates a load id and a
 * refresh id, each paired with its own view holder factory. With no network, both ids are stored
 * as the current jobs and added as items, and the state is posted without fetching. Otherwise both
 * fetches run concurrently in the given scope, each outcome is reported and applied to its
 * factory's items, and the combined state is posted last.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun AccountSelectionViewModel.loadFavorites(scope: CoroutineScope) {

    // Post the summary state before loading.
    uiState.postValue(uiStateFactory.getSummaryState())

    // Set the load + refresh counts to 0.
    loadCount = 0
    refreshCount = 0

    val loadJobId = loadJobFactory.create()
    val refreshJobId = refreshJobFactory.create()

    if (!networkReader.isNetworkAvailable()) {
        loadJob = loadJobId
        refreshJob = refreshJobId
        viewHolderFactory.items += loadJobId
        secondaryLiveDataViewHolderFactory.items += refreshJobId

        uiState.postValue(
            ContactSearchUiState(viewHolderFactory.getType(), secondaryLiveDataViewHolderFactory.getType()),
        )
        return
    }

    val primaryDeferred = scope.async { fetchAccounts(loadJobId) }
    val secondaryDeferred = scope.async { fetchSecondaryAccounts(refreshJobId) }

    // Both fetches are already running, so awaiting them in turn still lets them overlap.
    val primaryState = primaryDeferred.await()
    val secondaryState = secondaryDeferred.await()

    onLoadStatus(loadJobId, primaryState)
    onRefreshStatus(refreshJobId, secondaryState)

    when (primaryState) {
        LoadResult.Empty -> viewHolderFactory.items -= loadJobId
        is ErrorResponseState -> {
            when (primaryState.errorResponse.responseCode) {
                // A no-internet error re-adds the id as an item, as on the offline path, rather
                // than reporting an error.
                ErrorCodes.NO_INTERNET.code -> viewHolderFactory.items += loadJobId
                else -> viewHolderFactory.items.onError(loadJobId, primaryState.errorResponse)
            }
        }
        is DataState -> {
            viewHolderFactory.items.onSuccess(loadJobId, primaryState.data)
        }
    }

    when (secondaryState) {
        LoadResult.Empty -> secondaryLiveDataViewHolderFactory.items -= refreshJobId
        is ErrorResponseState -> {
            when (secondaryState.errorResponse.responseCode) {
                ErrorCodes.NO_INTERNET.code -> secondaryLiveDataViewHolderFactory.items += refreshJobId
                else -> secondaryLiveDataViewHolderFactory.items.onError(refreshJobId, secondaryState.errorResponse)
            }
        }
        is DataState -> {
            secondaryLiveDataViewHolderFactory.items.onSuccess(refreshJobId, secondaryState.data)
        }
    }

    uiState.postValue(
        ContactSearchUiState(viewHolderFactory.getType(), secondaryLiveDataViewHolderFactory.getType()),
    )
}
