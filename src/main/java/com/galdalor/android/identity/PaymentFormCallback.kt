package com.galdalor.android.identity

import androidx.lifecycle.Observer
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse

/**
 * What the form step does with the states of [PaymentOrderViewModel2.getPaymentFlow] when it creates the payment
 * itself.
 */
interface PaymentFormCallback {

    fun handleServerError(cause: Throwable)

    fun handleNoInternetConnection()

    fun handleAccountFetchError()

    fun showLoading()

    fun hideLoading()

    fun onUnauthorized()

    /** The step's journey session (the form step's own). */
    val journeySession: PaymentJourneySession

    /** Called with the created order and the server's response. */
    fun onPaymentCreated(): (PaymentOrder, PaymentOrderResponse) -> Unit

    fun onPaymentCancelled(): () -> Unit

    fun onPaymentRetry(): () -> Unit
}

/**
 * Hands each state of the payment flow to [callback]: loading from the idle state until an outcome.
 */
fun paymentEventObserver(callback: PaymentFormCallback) =
    Observer<PaymentOrderViewModel2.CreatePaymentState> { state ->
        when (state) {
            is PaymentOrderViewModel2.CreatePaymentState.IdleState -> callback.showLoading()
            is PaymentOrderViewModel2.CreatePaymentState.CreatedState -> {
                callback.hideLoading()
                callback.onPaymentCreated()(state.paymentOrder, state.paymentOrderResponse)
            }
            is PaymentOrderViewModel2.CreatePaymentState.PendingConfirmation,
            is PaymentOrderViewModel2.CreatePaymentState.UserDeclinedState -> callback.hideLoading()
            is PaymentOrderViewModel2.CreatePaymentState.NoInternetState -> {
                callback.hideLoading()
                callback.handleNoInternetConnection()
            }
            is PaymentOrderViewModel2.CreatePaymentState.ErrorCreatingPayment,
            is PaymentOrderViewModel2.CreatePaymentState.SystemDeclinedState -> {
                callback.hideLoading()
                callback.handleAccountFetchError()
            }
            is PaymentOrderViewModel2.CreatePaymentState.UnauthorizedState -> callback.onUnauthorized()
            is PaymentOrderViewModel2.CreatePaymentState.ValidationError -> {
                callback.hideLoading()
                callback.handleServerError(state.error)
            }
        }
    }
