/*
 * Loads the first page of tiles. It posts the loading state, resets the page counter to 0, and
 * then takes one of two paths. If offline, it marks the initial key as no-internet; otherwise it
 * fetches that key from the accounts repository and records the outcome in the tile store's state
 * handler. Both paths end by posting a ContactSearchUiState built from the current tiles and store
 * state.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope

class LoadStateCoroutine(
    private val parent: TileLoadingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        parent.state.postValue(parent.loadingState)
        parent.page = 0
        val key = parent.initialKey
        if (!parent.connectivity.isConnected()) {
            // Offline: keep the key for a later retry and show the no-internet state.
            parent.pagingKey = key
            parent.tileStore.stateHandler.setNoInternet(key)
            parent.state.postValue(ContactSearchUiState(parent.tiles, parent.tileStore.uiState()))
            return
        }
        val result = parent.accountsRepository.fetch(key)
        // handleResult runs before the state handler is updated, whatever kind of result came
        // back.
        parent.handleResult(key, result)
        if (result == SealedHolder.Empty) {
            parent.tileStore.stateHandler.setEmpty(key)
        } else if (result is ErrorResponseState) {
            // An error carrying the no-internet code is shown as offline, the same as the
            // connectivity check above, rather than as a general error.
            if (result.errorResponse.responseCode == ErrorCodes.NO_INTERNET.code) {
                parent.tileStore.stateHandler.setNoInternet(key)
            } else {
                parent.tileStore.stateHandler.setError(key, result.errorResponse)
            }
        } else if (result is DataState) {
            val data = result.data as List<*>
            parent.tileStore.stateHandler.setData(key, data)
        }
        parent.state.postValue(ContactSearchUiState(parent.tiles, parent.tileStore.uiState()))
    }
}
