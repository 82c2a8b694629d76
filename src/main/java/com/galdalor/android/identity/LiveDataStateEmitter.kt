/*
 * Emits Back into a LiveData builder scope, runs the query and emits one more event. Success
 * filters by the payment order id, then emits ShowDetails.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<ViewModelClassRef.Event>.emitState(repository: ViewModelClassRef, request: PaymentOrderViewData) {
    emit(ViewModelClassRef.Event.Back)
    // Suspends until queryItems returns. A server error emits its message, and the loading result
    // emits ShowError.
    when (val result = repository.useCase.queryItems(request)) {
        is FetchData.PaymentOrderSuccess -> {
            repository.filterItems(result.paymentOrderId)
            emit(ViewModelClassRef.Event.ShowDetails)
        }
        is FetchData.ServerError -> emit(PaymentCancelServerError(result.errorMessage))
        is FetchData.FetchLoading -> emit(ViewModelClassRef.Event.ShowError)
    }
}
