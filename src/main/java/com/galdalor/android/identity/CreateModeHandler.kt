package com.galdalor.android.identity

import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse

/**
 * Completion of a payment made in create mode: goes on to the next step with the response through the
 * journey's payment complete action, or leaves the journey when the completion step is the last one.
 */
internal class CreateModeHandler(
    private val fragment: PaymentCompleteFragment
) : (PaymentOrderResponse) -> Unit {

    override fun invoke(response: PaymentOrderResponse) = with(fragment) {
        if (hasNextStep) {
            paymentCompleteAction.navigate(findNavController(), nextStepIndex(), response)
        } else {
            paymentRouter.onExit(findNavController())
        }
    }
}
