/*
 * Emits payment-order creation states into a LiveData. Idle comes first. An invalid order then
 * gets a validation error without calling the use case. A valid order gets the state mapped from
 * the creation result.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

internal suspend fun runPaymentOrderCreation(
    emitter: LiveDataScope<PaymentOrderViewModel.CreatePaymentState>,
    viewModel: PaymentOrderViewModel
) {
    emitter.emit(PaymentOrderViewModel.CreatePaymentState.IdleState)
    if (!viewModel.isPaymentOrderValid()) {
        emitter.emit(ValidationError(null))
        return
    }
    val paymentOrder = viewModel.buildPaymentOrder()
    val result = viewModel.paymentUseCase.createPaymentOrder(paymentOrder)
    emitter.emit(viewModel.toCreatePaymentState(paymentOrder, result))
}
