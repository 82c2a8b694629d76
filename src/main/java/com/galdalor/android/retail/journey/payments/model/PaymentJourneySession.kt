/*
 * Holds one mutable flag, false by default, that callers can flip.
 */
package com.galdalor.android.retail.journey.payments.model

import dev.drewhamilton.extracare.DataApi

@DataApi
class PaymentJourneySession(
    var saveRecipient: Boolean = false
) {
}
