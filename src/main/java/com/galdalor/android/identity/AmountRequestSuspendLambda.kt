/*
 * Submits one amount request through a view model whose connection checker, service and UI state
 * it reads directly: it builds the request from the view model and initial amount, then either
 * hands a success to onAmountResponse or posts a failure event.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

public class AmountRequestSuspendLambda(
    private val viewModel: AmountRequestViewModel,
    private val initialAmount: BigDecimal
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a connection the current state is re-posted and no request is sent.
        if (!viewModel.connectionChecker.isConnected()) {
            viewModel.uiState.postValue(viewModel.currentUiState)
            viewModel.events.postValue(SingleEvent(NoConnectionEvent))
            return
        }
        val request = buildAmountRequest(AmountRequestInitializer(viewModel, initialAmount))
        when (val result = viewModel.amountService.submit(request)) {
            is CallResult.Success -> viewModel.onAmountResponse(result.value)
            is CallResult.Failure -> viewModel.events.postValue(SingleEvent(AmountRequestFailedEvent))
        }
        // This runs after both outcomes, so the UI sees any change onAmountResponse made.
        viewModel.uiState.postValue(viewModel.currentUiState)
    }
}
