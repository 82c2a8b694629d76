package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.configuration.ReviewField
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

/**
 * A view that shows one [ReviewField] on the Review step.
 */
interface PaymentReviewField {
    fun setup(paymentData: PaymentData, reviewField: ReviewField, configuration: PaymentJourneyConfiguration)
}
