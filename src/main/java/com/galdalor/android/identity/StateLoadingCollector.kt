/*
 * Submits a pocket request built from the view model's configuration and posts the resulting view
 * state. On success it creates JourneyStateCollector and FirstLoadCoroutine on the dispatcher from
 * GlobalCoroutines, and between them posts the UI state mapped from the returned Pocket. An error,
 * or any other result, posts Failure.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class StateLoadingCollector(
    private val viewModel: PocketTransactionsViewModel
) {

    internal suspend operator fun CoroutineScope.invoke() {
        val resultState = viewModel.pocketsUseCase.submitForm(formData = buildPocketRequest(ViewPocketGetRequestConfigurator(viewModel)))
        when (resultState) {
            is SuccessResult<*> -> {
                withContext(GlobalCoroutines.getDispatcher()) {
                    JourneyStateCollector(viewModel, resultState)
                }

                // The cast throws ClassCastException if the success data is not a Pocket.
                val viewState = viewModel.toUiState(resultState.data as Pocket)
                viewModel.mutableViewState.postValue(viewState)

                withContext(GlobalCoroutines.getDispatcher()) {
                    FirstLoadCoroutine(viewModel)
                }
            }
            is ResultState.Error -> viewModel.mutableViewState.postValue(PocketViewState.Failure)
            else -> {
                // Any other result posts the same state as an error
                viewModel.mutableViewState.postValue(PocketViewState.Failure)
            }
        }
    }
}
