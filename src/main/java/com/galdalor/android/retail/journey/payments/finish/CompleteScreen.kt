/*
 * Shows the end-of-step result from the payment order response and payment order passed as
 * fragment arguments. Once the view exists, the response goes through the step's onComplete
 * mapping to get the title, message and image for the ResultView. The configured bottom-button
 * text is applied next. A snackbar then reports whether saving the recipient succeeded. Submitting
 * navigates onward with the same response. The companion object provides the default mapping from
 * payment status to screen configuration.
 */
package com.galdalor.android.retail.journey.payments.finish

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.base.BaseScreen
import com.galdalor.android.retail.journey.payments.configuration.Completion
import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration
import com.galdalor.android.retail.journey.payments.form.view.ResultView
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.SaveRecipientResult
import com.galdalor.android.retail.journey.payments.model.Status
import com.galdalor.android.retail.journey.payments.util.showSnackbar
import com.galdalor.android.identity.IconResource
import com.galdalor.deferredresources.DeferredText

/**
 * Generic screen which displays all kinds of step success screens. Behaviour and look of the screen are controlled
 * by payment journey configuration.
 */
internal class CompleteScreen : BaseScreen(R.layout.payment_journey_complete_screen) {

    /**
     * Casts the journey's current step on first access, so a step of any other type fails here
     * with a ClassCastException.
     */
    private val completion: Completion by lazy { currentStep as Completion }

    /**
     * Resolved lazily from the fragment arguments. It is null when there are no arguments or no
     * entry under this key.
     */
    private val paymentOrderResponse: PaymentOrderResponse? by lazy {
        arguments?.getParcelable("payment-order-response")
    }

    private val paymentOrder: PaymentOrder? by lazy {
        arguments?.getParcelable("payment-order")
    }

    /**
     * Passes the response and the next step index to the navigation action, failing fast if the
     * response argument was never supplied.
     */
    override fun submitForm() {
        val response = paymentOrderResponse
            ?: throw IllegalStateException("PaymentOrderResponse must be present.")
        paymentCompleteNavigationAction.navigate(findNavController(), nextStepIndex, response)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalArgumentException before any view setup, so the non-null assertion on the
        // next call cannot fail.
        require(paymentOrderResponse != null) { "PaymentOrderResponse must be present." }

        // The configuration returned by onComplete is handed straight to the ResultView, so the
        // status decides what the view shows.
        completion.onComplete.invoke(paymentOrderResponse!!).also {
            requireView().findViewById<ResultView>(R.id.resultView)!!.setup(it)
        }

        requireView().findViewById<BackbaseButton>(R.id.bottomButton)!!.apply {
            // Deferred text is resolved only here because it needs the fragment's context.
            text = completion.bottomActionText.resolve(requireContext())
        }

        // Runs last, so the snackbar appears over a ResultView that is already configured.
        showCreatePartyResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing on this screen.
     */
    override fun navigateToReview() {}

    private fun showCreatePartyResult() {
        // Uses an empty name when the order argument or its recipient party is absent.
        val paymentToPartyName = paymentOrder?.toParty?.name ?: ""

        // Only the Success and Failure results show a snackbar. A null result, including one that
        // was never set, shows nothing.
        when (paymentOrderResponse?.saveRecipientResult) {
            is SaveRecipientResult.Success -> {
                requireView().findViewById<ResultView>(R.id.resultView)!!.showSnackbar(
                    completion.createPaymentPartySuccessMessage,
                    paymentToPartyName
                )
            }
            is SaveRecipientResult.Failure -> {
                requireView().findViewById<ResultView>(R.id.resultView)!!.showSnackbar(
                    completion.createPaymentPartyFailureMessage,
                    paymentToPartyName
                )

            }
            else -> {
                //no action is required
            }
        }
    }

    /**
     * defaultOnComplete builds its status lists inside the returned lambda, so they are rebuilt on
     * every call.
     */
    internal companion object {

        /**
         * Default function which determines success / failure icon display on the complete screen.
         */
        internal fun defaultOnComplete(
            successImage: (() -> IconResource),
            successTitle: (() -> DeferredText),
            successMessage: (() -> DeferredText)
        ): (PaymentOrderResponse) -> CompletionScreenConfiguration =
            { response ->
                val successfulStatuses =
                    listOf(
                        Status.Accepted,
                        Status.Processed,
                        Status.Entered,
                        Status.Ready,
                        Status.Draft
                    )
                val failedStatuses =
                    listOf(
                        Status.Rejected,
                        Status.Cancelled,
                        Status.CancellationPending,
                        Status.ConfirmationPending,
                        Status.ConfirmationDeclined
                    )

                when (response.status) {
                    in successfulStatuses -> {
                        // Statuses such as Accepted, Processed, Entered, Ready and Draft land
                        // here. The title, message and image suppliers are invoked anew for each
                        // response.
                        CompletionScreenConfiguration {
                            title = successTitle.invoke()
                            message = successMessage.invoke()
                            image = successImage.invoke()
                        }
                    }
                    in failedStatuses -> {
                        // Five statuses land here, including the pending states
                        // CancellationPending and ConfirmationPending. They all get the fixed
                        // rejected texts and the payment-failed icon.
                        CompletionScreenConfiguration {
                            title =
                                DeferredText.Resource(resId = R.string.shared_rejected_message_title)
                            message =
                                DeferredText.Resource(R.string.shared_rejected_message_subtitle)
                            image =
                                IconResource.Resource(
                                    R.drawable.ic_payment_failed
                                )
                        }
                    }
                    else -> {
                        // Any status in neither list falls through to the generic status texts.
                        // Its image is a BitmapDrawable created without a bitmap.
                        CompletionScreenConfiguration {
                            title = DeferredText.Resource(
                                resId = R.string.shared_generic_payment_status_message_title
                            )
                            message =
                                DeferredText.Resource(R.string.shared_generic_payment_status_message_subtitle)
                            image =
                                IconResource.Constant(
                                    BitmapDrawable()
                                )
                        }
                    }
                }
            }
    }
}
