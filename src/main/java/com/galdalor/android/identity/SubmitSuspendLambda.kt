/*
 * Runs one load for the secondary account and posts UI state at each phase. It picks parameters,
 * checks connectivity, marks the secondary as loading, runs the use case, records refresh status
 * and maps the result onto a secondary status. Each step that changes the status is followed by a
 * fresh state post holding snapshots of both accounts.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope

// Wrapper for launch/async lambdas passed as suspend functional types
private class SubmitSuspendLambda(
    private val retry: Boolean,
    private val viewModel: AccountSelectionViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A retry reuses the parameters of the last failed call
        val stateParams =
            if (retry) viewModel.lastFailedCompletedParams
            else viewModel.createLoadJob()

        // With no network the use case is skipped, and the params are kept so a retry can reuse
        // them.
        if (!viewModel.networkReader.isConnected()) {

            // Secondary is in Error State
            viewModel.lastFailedCompletedParams = stateParams
            viewModel.secondaryAccount.status().setNoConnection(stateParams)

            // postValue hands the value to LiveData, so this coroutine need not run on the main
            // thread.
            viewModel.state.postValue(
                AccountSelectionUiState(
                    viewModel.primaryAccount.snapshot(),
                    viewModel.secondaryAccount.snapshot()
                )
            )
            // Returning here leaves the secondary in the no-connection status, with no loading
            // phase.
            return
        }

        // Secondary is in Loading State
        viewModel.secondaryAccount.status().setLoading()

        // This post lets observers show the loading status before the call below suspends.
        viewModel.state.postValue(
            AccountSelectionUiState(
                viewModel.primaryAccount.snapshot(),
                viewModel.secondaryAccount.snapshot()
            )
        )

        // Suspends until the use case returns one of the result types handled below.
        val result = viewModel.useCase.execute(stateParams)

        // Update refresh status.
        viewModel.onRefreshStatus(stateParams, result)

        // Get result
        when (result) {
            SealedHolder.Singleton -> viewModel.secondaryAccount.status().setCompleted(stateParams)
            is ErrorResponseState -> {
                // A server no-internet code is shown as no connection, the same as the offline
                // branch, instead of as an error.
                if (result.errorResponse.getResponseCode() == ErrorCodes.NO_INTERNET.code) {
                    viewModel.secondaryAccount.status().setNoConnection(stateParams)
                } else {
                    viewModel.secondaryAccount.status().setError(stateParams, result.errorResponse)
                }
            }
            is LoadedDataState -> viewModel.secondaryAccount.status().setData(stateParams, result.data as List<Any?>)
        }

        // This final post carries whichever status the when block set.
        viewModel.state.postValue(
            AccountSelectionUiState(
                viewModel.primaryAccount.snapshot(),
                viewModel.secondaryAccount.snapshot()
            )
        )
    }
}
