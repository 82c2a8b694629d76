package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

// Loans amount input is shown only once a receiving party has been selected.
@PublishedApi
@Suppress("FunctionNaming")
internal val LoansAmountInputDisplayCondition:
    (PaymentData, PaymentJourneyConfiguration) -> Boolean = { paymentData, _ ->
        paymentData.toParty != null
    }
