/*
 * A suspend function object that returns a navigation result for the main-screen-to-payments
 * action, with PaymentJourneyType.Internal placed under the "payment-journey-type" bundle key.
 */
package com.galdalor.android.identity

import androidx.core.os.bundleOf
import com.galdalor.android.retail.journey.app.universal.R
import com.galdalor.android.retail.journey.more.OnActionComplete
import com.galdalor.android.retail.journey.payments.PaymentJourneyType

class PaymentsJourneyNavigation : suspend () -> OnActionComplete {

    override suspend operator fun invoke(): OnActionComplete {
        return OnActionComplete.NavigateTo(
            navigationActionId = R.id.action_mainScreen_to_paymentsJourney,
            args = bundleOf("payment-journey-type" to PaymentJourneyType.Internal)
        )
    }
}
