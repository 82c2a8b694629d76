/*
 * Emits Loading first. It then emits an error state if the view model reports the data as not
 * confirmable; otherwise it updates the existing payment order and emits the state built from the
 * order and the response.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

internal suspend fun LiveDataScope<PaymentOrderViewModel.CreatePaymentState>.`collectPaymentOrder`(
    viewModel: PaymentOrderViewModel
) {
    emit(PaymentOrderViewModel.CreatePaymentState.Loading)
    if (!viewModel.isConfirmable())
        emit(ErrorCreatingPayment("Invalid payment data"))
    else {
        val paymentOrder = viewModel.buildPaymentOrder()
        val puc = viewModel.getPaymentUseCase()
        // Throws if paymentOrderId is null, because of the non-null assertion.
        val response = puc.updatePaymentOrder(viewModel.paymentData.paymentOrderId!!, paymentOrder)
        emit(viewModel.createState(paymentOrder, response))
    }
}
