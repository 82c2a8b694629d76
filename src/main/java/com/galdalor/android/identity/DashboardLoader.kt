package com.galdalor.android.identity

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DashboardLoader(
    private val viewModel: DashboardViewModel
) {

    /** Runs [load] in [scope] on [dispatcher] (the view model's scope and its IO dispatcher). */
    fun launchIn(scope: CoroutineScope, dispatcher: CoroutineContext) = scope.launch(dispatcher) { load() }

    suspend fun load() {
        // Offline takes the same failure path as a failed call: the current passcode is posted
        // back.
        val state = DashboardViewModel.`access$getState`(viewModel)
        if (DashboardViewModel.`access$getNetworkReader`(viewModel).isEnabled().not()) {
            state.postValue(DashboardUiState.FailedToActivateCard(viewModel.buffer.copy()))
            return
        }
        val card = DashboardViewModel.`access$getCard`(viewModel)
        val dataResult = DashboardViewModel.`access$getCardsUseCase`(viewModel)
            .fetchCardByAccount(ActivateRequestParams(card.id, viewModel.buffer.map { it.toString() }))
        // Any result other than ResultSuccess counts as a failure.
        if (dataResult is ChoiceResult.ResultSuccess<*>) {
            DashboardViewModel.`access$reload`(viewModel)
            state.postValue(DashboardUiState.CardReceived(dataResult.data as CardItem2))
        } else {
            state.postValue(DashboardUiState.FailedToActivateCard(viewModel.buffer.copy()))
        }
    }
}
