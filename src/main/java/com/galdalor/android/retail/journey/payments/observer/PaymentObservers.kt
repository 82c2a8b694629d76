/*
 * Turns the payment form view model's states into calls on a CreatePaymentController, with one
 * Observer for each of three LiveData streams. Creating a payment and confirming it both end in
 * completed(). A state that awaits confirmation calls paymentStatusCallback, and the status check
 * it starts is watched by paymentStatusObserver. When the session asks to save the recipient,
 * completed() calls paymentCreatedCallback instead of finishing, and the saving is watched by
 * createPaymentPartyObserver, which finishes the payment whatever the outcome. Loading shown at
 * the start stays up until hideLoading comes right before an error, an exit or the completion
 * call.
 */
package com.galdalor.android.retail.journey.payments.observer

import androidx.lifecycle.Observer
import com.galdalor.android.retail.journey.payments.form.CreatePaymentController
import com.galdalor.android.retail.journey.payments.form.PaymentFormViewModel.ConfirmPaymentOrderState
import com.galdalor.android.retail.journey.payments.form.PaymentFormViewModel.CreatePaymentPartyState
import com.galdalor.android.retail.journey.payments.form.PaymentFormViewModel.CreatePaymentState
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.SaveRecipientResult

/**
 * Drives [controller] from the states of a payment's creation: loading while it is created, its errors, a status
 * check while it awaits confirmation, and the created payment (saving its recipient first when the session asks).
 */
fun createPaymentObserver(controller: CreatePaymentController) = Observer<CreatePaymentState?> { state ->
    when (state) {
        is CreatePaymentState.CreatingPayment -> controller.showLoading()
        is CreatePaymentState.ErrorCreatingPayment, is CreatePaymentState.SystemDeclined -> {
            // Loading is hidden before the error shows, so the spinner doesn't stay over the
            // error; both failure states show the same error.
            controller.hideLoading()
            controller.showPaymentCreationError()
        }
        is CreatePaymentState.NoInternetError -> {
            controller.hideLoading()
            controller.showNoInternetError()
        }
        is CreatePaymentState.Unauthorized -> {
            controller.hideLoading()
            // An unauthorized session leaves the journey instead of showing an error.
            controller.exitJourney()
        }
        is CreatePaymentState.UserCancelled -> controller.hideLoading()
        is CreatePaymentState.PendingConfirmation ->
            controller.paymentStatusCallback(state.paymentOrder, state.paymentOrderId)
        is CreatePaymentState.CreatedPayment -> completed(controller, state.paymentOrder, state.paymentOrderResponse)
        // A null value, such as a LiveData that holds no state yet or has been cleared, changes
        // nothing on screen.
        null -> Unit
    }
}

/**
 * Drives [controller] from a status check of a payment awaiting confirmation: a pending one is checked again.
 */
fun paymentStatusObserver(controller: CreatePaymentController) = Observer<ConfirmPaymentOrderState?> { state ->
    when (state) {
        is ConfirmPaymentOrderState.CheckingPaymentStatus -> controller.showLoading()
        is ConfirmPaymentOrderState.ErrorCreatingPayment -> {
            // The same order as in creation: loading goes, then the error shows.
            controller.hideLoading()
            controller.showPaymentCreationError()
        }
        is ConfirmPaymentOrderState.NoInternetError -> {
            controller.hideLoading()
            controller.showNoInternetError()
        }
        is ConfirmPaymentOrderState.ConfirmationPending ->
            controller.paymentStatusCallback(state.paymentOrder, state.paymentOrderId)
        is ConfirmPaymentOrderState.PaymentConfirmed ->
            completed(controller, state.paymentOrder, state.paymentOrderResponse)
        // A null state is ignored, as in createPaymentObserver.
        null -> Unit
    }
}

/**
 * Drives [controller] from saving the recipient of a created payment: whatever its outcome, the payment is
 * completed, with the outcome set on its response.
 */
fun createPaymentPartyObserver(controller: CreatePaymentController) = Observer<CreatePaymentPartyState?> { state ->
    when (state) {
        is CreatePaymentPartyState.CreatingPaymentParty, null -> Unit
        is CreatePaymentPartyState.CreatedPaymentParty -> {
            // The saved recipient is recorded on the response before completion, so the completed
            // screen can read the outcome from it.
            state.paymentOrderResponse.saveRecipientResult = SaveRecipientResult.Success(state.saveRecipientResponse)
            controller.hideLoading()
            controller.paymentCompletedCallback(state.paymentOrder, state.paymentOrderResponse)
        }
        is CreatePaymentPartyState.ErrorCreatingPayment -> {
            // A failed save still completes the payment, which was already created; only the
            // server's message is kept as the failure.
            state.paymentOrderResponse.saveRecipientResult = SaveRecipientResult.Failure(state.errorMessage)
            controller.hideLoading()
            controller.paymentCompletedCallback(state.paymentOrder, state.paymentOrderResponse)
        }
        is CreatePaymentPartyState.NoInternetError -> {
            // With no connection there is no server message, so the failure carries null.
            state.paymentOrderResponse.saveRecipientResult = SaveRecipientResult.Failure(null)
            controller.hideLoading()
            controller.paymentCompletedCallback(state.paymentOrder, state.paymentOrderResponse)
        }
    }
}

/**
 * Shared end of creation and confirmation. If saveRecipient is set, loading stays shown and
 * paymentCreatedCallback receives the order's toParty, and createPaymentPartyObserver later hides
 * loading. Otherwise loading is hidden here and the payment completes at once.
 */
private fun completed(controller: CreatePaymentController, order: PaymentOrder, response: PaymentOrderResponse) {
    if (controller.journeySession.saveRecipient) {
        controller.paymentCreatedCallback(order, response, order.toParty)
    } else {
        controller.hideLoading()
        controller.paymentCompletedCallback(order, response)
    }
}
