/*
 * Refreshes the primary account's filtered transactions for either the pending or the last failed
 * parameters, recording progress in its load state. With no connection it saves the parameters as
 * last failed, marks them offline and stops. Otherwise it marks loading, runs the fetch use case
 * and hands the result to onFetchResult. It then maps the result to done, offline, failed or
 * loaded. Each state change is followed by posting a fresh ContactSearchUiState built from both
 * account snapshots, so observers see the loading state before the fetch returns.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes

class PendingParamsRefresher(
    private val retry: Boolean,
    private val viewModel: AccountSelectionViewModel,
) {
    suspend fun refresh() {
        // retry selects lastFailedPendingParams, which the offline branch below fills in for a
        // later retry.
        val pendingParams = if (retry) this.viewModel.lastFailedPendingParams else this.viewModel.pendingParams

        if (!this.viewModel.networkReader.isConnected()) {
            this.viewModel.lastFailedPendingParams = pendingParams
            this.viewModel.primaryAccount.loadState().markOffline(pendingParams)
            this.viewModel.state.postValue(
                ContactSearchUiState(
                    this.viewModel.primaryAccount.snapshot(),
                    this.viewModel.secondaryAccount.snapshot()
                )
            )
            return
        }
        this.viewModel.primaryAccount.loadState().markLoading()
        this.viewModel.state.postValue(
            ContactSearchUiState(
                this.viewModel.primaryAccount.snapshot(),
                this.viewModel.secondaryAccount.snapshot()
            )
        )
        val result = this.viewModel.fetchFilteredTransactionUseCase.execute(pendingParams)
        this.viewModel.onFetchResult(pendingParams, result)
        when (result) {
            // A Loading result counts as finished for these parameters.
            FetchResult.Loading -> {
                this.viewModel.primaryAccount.loadState().markDone(pendingParams)
            }

            is ErrorResponseState -> {
                // A NO_INTERNET response code is shown as offline, the same as the connectivity
                // check, rather than as a failure.
                if (result.errorResponse.responseCode == ErrorCodes.NO_INTERNET.code) {
                    this.viewModel.primaryAccount.loadState().markOffline(pendingParams)
                } else {
                    this.viewModel.primaryAccount.loadState().markFailed(pendingParams, result.errorResponse)
                }
            }
            is Data -> {
                this.viewModel.primaryAccount.loadState().markLoaded(pendingParams, result.data)
            }
        }
        this.viewModel.state.postValue(
            ContactSearchUiState(
                this.viewModel.primaryAccount.snapshot(),
                this.viewModel.secondaryAccount.snapshot()
            )
        )
    }
}
