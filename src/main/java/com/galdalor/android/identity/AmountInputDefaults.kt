package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import java.math.BigDecimal

/**
 * Default amount check of the amount field: the text must be a number greater than zero.
 */
fun defaultAmountValidation(): (amount: String, configuration: PaymentJourneyConfiguration) -> Boolean =
    { amount, _ ->
        val value = amount.trim().toBigDecimalOrNull()
        value != null && value > BigDecimal.ZERO
    }

/**
 * Default display condition of a form field: always shown.
 */
fun defaultDisplayCondition(): (paymentData: PaymentData, configuration: PaymentJourneyConfiguration) -> Boolean =
    { _, _ -> true }
