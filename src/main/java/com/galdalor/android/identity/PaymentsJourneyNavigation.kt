package com.galdalor.android.identity

import androidx.core.os.bundleOf
import com.galdalor.android.retail.journey.app.universal.R
import com.galdalor.android.retail.journey.payments.PaymentJourneyType

class PaymentsJourneyNavigation {

    /**
     * This always opens the payments journey with type Internal under the key
     * payment-journey-type.
     */
    suspend operator fun invoke(): NavigateToAction {
        return NavigateToAction(
            navigationActionId = R.id.action_mainScreen_to_paymentsJourney,
            args = bundleOf("payment-journey-type" to PaymentJourneyType.Internal)
        )
    }
}
