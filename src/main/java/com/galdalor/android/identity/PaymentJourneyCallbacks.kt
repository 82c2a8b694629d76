package com.galdalor.android.identity

import androidx.lifecycle.Observer
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.PaymentParty

/**
 * What a step that submits the payment does with the states of [PaymentOrderViewModel2.getPaymentFlow].
 */
interface PaymentJourneyCallbacks {

    /** Called with the created order and the server's response when the payment is complete. */
    fun navigationListener(): (PaymentOrder, PaymentOrderResponse) -> Unit

    /** Called instead of [navigationListener] when the recipient is to be saved first. */
    fun errorHandler(): (PaymentOrder, PaymentOrderResponse, PaymentParty) -> Unit

    /** Called with the order and its id while the payment waits for confirmation. */
    fun dismissHandler(): (PaymentOrder, String) -> Unit

    fun onExit()

    fun showPaymentCreationError()

    fun showNoInternetError()

    fun showSubmitLoading()

    fun hideSubmitLoading()

    fun onPaymentError(cause: Throwable)

    fun paymentJourneySession(): PaymentJourneySession
}

/**
 * Hands each state of the payment flow to [callbacks]. Loading shows from the idle state until an outcome; a created
 * payment whose recipient is to be saved keeps it showing until the recipient is saved.
 */
fun paymentObserver(callbacks: PaymentJourneyCallbacks) =
    Observer<PaymentOrderViewModel2.CreatePaymentState> { state ->
        when (state) {
            is PaymentOrderViewModel2.CreatePaymentState.IdleState -> callbacks.showSubmitLoading()
            is PaymentOrderViewModel2.CreatePaymentState.CreatedState -> {
                if (callbacks.paymentJourneySession().saveRecipient) {
                    callbacks.errorHandler()(state.paymentOrder, state.paymentOrderResponse, state.paymentOrder.toParty)
                } else {
                    callbacks.hideSubmitLoading()
                    callbacks.navigationListener()(state.paymentOrder, state.paymentOrderResponse)
                }
            }
            is PaymentOrderViewModel2.CreatePaymentState.PendingConfirmation ->
                callbacks.dismissHandler()(state.paymentOrder, state.paymentOrderId)
            is PaymentOrderViewModel2.CreatePaymentState.NoInternetState -> {
                callbacks.hideSubmitLoading()
                callbacks.showNoInternetError()
            }
            is PaymentOrderViewModel2.CreatePaymentState.ErrorCreatingPayment,
            is PaymentOrderViewModel2.CreatePaymentState.SystemDeclinedState -> {
                callbacks.hideSubmitLoading()
                callbacks.showPaymentCreationError()
            }
            is PaymentOrderViewModel2.CreatePaymentState.UnauthorizedState -> callbacks.onExit()
            is PaymentOrderViewModel2.CreatePaymentState.UserDeclinedState -> callbacks.hideSubmitLoading()
            is PaymentOrderViewModel2.CreatePaymentState.ValidationError -> {
                callbacks.hideSubmitLoading()
                callbacks.onPaymentError(state.error)
            }
        }
    }
