/*
 * Emits external-account states into a LiveData scope. Unsupported transfer types get Failed.
 * Otherwise Idle is emitted, followed by Loading when required fields are missing, or by the state
 * mapped from validating the built order.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

internal suspend fun PaymentLiveDataCollector(
    viewModel: PaymentOrderViewModel2,
    scope: LiveDataScope<PaymentOrderViewModel2.ExternalAccountState>,
) {
    if (!viewModel.paymentData.isP2PTransfer() && !viewModel.paymentData.isA2ATransfer() && !viewModel.paymentData.isExternalA2A()) {
        scope.emit(PaymentOrderViewModel2.ExternalAccountState.FailedState)
        return
    }
    scope.emit(PaymentOrderViewModel2.ExternalAccountState.IdleState)

    // Stops after Loading, so no validation runs until the required fields are present.
    if (!viewModel.hasRequiredFields) {
        scope.emit(PaymentOrderViewModel2.ExternalAccountState.LoadingState)
        return
    }

    val order = viewModel.buildPaymentOrder()
    val puc = viewModel.paymentUseCase
    val result = puc.validatePaymentOrder(order)
    scope.emit(viewModel.externalStateOf(result))
}
