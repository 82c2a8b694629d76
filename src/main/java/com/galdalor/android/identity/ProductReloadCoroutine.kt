package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun TransactionsSearchViewModel.reloadProducts(scope: CoroutineScope, fromLastFailed: Boolean) {
    // Waits for the previous job to finish before this reload starts.
    previousJob?.join()
    // Make sure the coroutine was not cancelled while waiting for the previous job
    scope.ensureActive()

    val prevQuery =
        if (fromLastFailed) {
            // A retry reuses the params that failed last instead of building them from the current
            // query.
            lastFailedParams
        } else {
            createSearchParams(latestUiState.searchQuery)
        }

    if (!networkReader.isConnected()) {
        // Kept so that a later call with fromLastFailed can retry the same params.
        lastFailedParams = prevQuery
        transactionsContainer.stateUpdater.onOffline(prevQuery)
        uiState = latestUiState.copy(containerState = transactionsContainer.currentState)
        return
    }

    transactionsContainer.stateUpdater.onLoading()
    uiState = latestUiState.copy(containerState = transactionsContainer.currentState)

    val result = searchUseCase.search(prevQuery)
    handleResult(prevQuery, result)
    when (result) {
        SealedHolder.Singleton2 -> {
            transactionsContainer.stateUpdater.onEmpty(prevQuery)
        }

        is ErrorResponseState -> {
            // A NO_INTERNET error response is shown as offline, not as a general error.
            if (result.errorResponse.getResponseCode() ==
                ErrorCodes.NO_INTERNET.getCode()
            ) {
                transactionsContainer.stateUpdater.onOffline(prevQuery)
            } else {
                transactionsContainer.stateUpdater.onError(prevQuery, result.errorResponse)
            }
        }

        is DataState3<*> -> {
            transactionsContainer.stateUpdater.onResults(prevQuery, result.data as List<ParcelableMarker1>)
        }

        else -> {
            // do nothing
        }
    }
    // Publishes the container state left by the result. Unmatched results keep whatever state the
    // updater last set.
    uiState = latestUiState.copy(containerState = transactionsContainer.currentState)
}
