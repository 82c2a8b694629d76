/*
 * Holds the custom payment journey type for own-account credit transfers.
 */
package com.zaldedor.mobile.sct

import com.galdalor.android.retail.journey.payments.PaymentJourneyType

object CreditTransferConstants {
    val ownAccountJourney: PaymentJourneyType.Custom = PaymentJourneyType.Custom("SCT_OWNACCOUNT")
}
