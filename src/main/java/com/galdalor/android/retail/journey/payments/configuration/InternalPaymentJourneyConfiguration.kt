/*
 * Describes the internal transfer journey: it sets a payment type tag, turns on title expansion
 * and lists six steps, each wrapping a local configurator object for that step's builder.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration

object InternalPaymentJourneyConfiguration : (PaymentJourneyConfiguration.Builder) -> Unit {
    override fun invoke(builder: PaymentJourneyConfiguration.Builder) {
        builder.paymentType = "INTERNAL_TRANSFER"
        builder.expandTitle = true
        // The list runs from party selection through payment option, form and review to
        // completion.
        builder.steps = listOf(
            FromPartySelection(InternalFromPartySelectionStep),
            ToPartySelection(InternalToPartySelectionStep),
            PaymentOptionSelection(InternalPaymentOptionSelectionStep),
            Form(InternalFormStep),
            Review(InternalReviewStep),
            Completion(InternalCompletionStep)
        )
    }
}
