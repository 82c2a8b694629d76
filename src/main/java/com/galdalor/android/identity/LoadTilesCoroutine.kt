/*
 * Runs one full tile load for the view model, starting again from page 0. When offline it marks
 * the request offline and posts that state without fetching. Otherwise it marks a refresh and
 * posts it, fetches, passes the raw result to the owner, and then maps the result to a status. An
 * empty result marks empty, a no-internet error marks offline, any other error marks failed, and
 * data marks loaded. The final state is posted afterwards.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope

class LoadTilesCoroutine(private val owner: TileLoadingViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.pageNumber = 0
        val request = owner.tilesRequest
        if (!owner.connectivityChecker.isConnected()) {
            owner.tileStore.status.markOffline(request)
            owner.uiState.postValue(
                ContactSearchUiState(
                    error = owner.error,
                    state = owner.tileStore.currentState
                )
            )
            return
        }

        owner.tileStore.status.refresh()

        owner.uiState.postValue(
            ContactSearchUiState(
                error = owner.error,
                state = owner.tileStore.currentState
            )
        )
        val result = owner.tilesRepository.fetchTiles(request)
        // Runs before the status below is updated, so the owner still sees the refreshing state
        // here.
        owner.onTilesResult(request, result)
        if (result == SealedHolder.Singleton2) {
            owner.tileStore.status.markEmpty(request)
        } else if (result is ErrorResponseState) {
            if (result.errorResponse.getResponseCode() == ErrorCodes.NO_INTERNET.getCode()) {
                owner.tileStore.status.markOffline(request)
            } else {
                owner.tileStore.status.markFailed(request, result.errorResponse)
            }
        } else if (result is DataState3<*>) {
            // A result that matches none of these branches leaves the refreshing status in place.
            owner.tileStore.status.markLoaded(request, (result.data as List<*>))
        }

        owner.uiState.postValue(
            ContactSearchUiState(
                error = owner.error,
                state = owner.tileStore.currentState
            )
        )
    }
}
