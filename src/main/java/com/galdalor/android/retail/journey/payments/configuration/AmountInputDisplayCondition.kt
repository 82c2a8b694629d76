package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

// Plain amount input is shown only while no receiving party is selected.
@PublishedApi
@Suppress("FunctionNaming")
internal val AmountInputDisplayCondition:
    (PaymentData, PaymentJourneyConfiguration) -> Boolean = { paymentData, _ ->
        paymentData.toParty == null
    }
