/*
 * Verifies a status request built from this view model and posts Initial for a DataWrapper2
 * result, or Failed2 for anything else.
 */
package com.galdalor.android.identity

internal suspend fun PocketTransactionsViewModel.checkStatus() {
    val request = build(StatusFlowBlock(this))
    when (pocketsUseCase.verifyCode(request)) {
        is DataWrapper2 -> mutableViewState.postValue(StatusUiState.Initial)
        is ResultState.Error -> mutableViewState.postValue(StatusUiState.Failed2)
        else -> mutableViewState.postValue(StatusUiState.Failed2)
    }
}
