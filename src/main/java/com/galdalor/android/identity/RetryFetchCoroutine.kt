/*
 * Retries a contact search fetch. When offline, it records the parameters and shows an offline
 * state without fetching. Otherwise it posts a loading state, fetches, maps the result to a load
 * state and posts the final items.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes

public suspend fun TileLoadingViewModel.retryFetch(forceRetry: Boolean) {
  // forceRetry reuses the parameters of the last failed request instead of the current ones.
  val params = if (forceRetry) {
            lastFailedParams
        } else currentParams
  if (!networkConnectionProvider.isConnected()) {
            currentParams = params
            paginationHandler.loadState().onOffline(params)
            _state.postValue(ContactSearchUiState(currentPage, paginationHandler.currentItems()))
            return
        }
  paginationHandler.loadState().onLoading()
  _state.postValue(ContactSearchUiState(currentPage, paginationHandler.currentItems()))
  val fetchResult = dataProvider.fetch(params)
  onFetchResult(params, fetchResult)
  when (fetchResult) {
            FetchResult.Empty -> paginationHandler.loadState().onEmpty(params)
            is FetchError -> {
                // A NO_INTERNET error code is shown as offline rather than as a general error.
                if (fetchResult.errorResponse.responseCode == ErrorCodes.NO_INTERNET.code) {
                    paginationHandler.loadState().onOffline(params)
                } else {
                    paginationHandler.loadState().onError(params, fetchResult.errorResponse)
                }
            }
            is FetchSuccess -> paginationHandler.loadState().onSuccess(params, fetchResult.data)
        }
  _state.postValue(ContactSearchUiState(currentPage, paginationHandler.currentItems()))
}
