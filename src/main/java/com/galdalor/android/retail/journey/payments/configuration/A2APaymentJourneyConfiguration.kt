/*
 * Describes the A2A transfer journey: it sets a payment type tag, turns on title expansion and
 * lists six steps, from party selection through form and review to completion.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration

object A2APaymentJourneyConfiguration : (PaymentJourneyConfiguration.Builder) -> Unit {
    override fun invoke(builder: PaymentJourneyConfiguration.Builder) {
        builder.paymentType = "A2A_TRANSFER"
        builder.expandTitle = true
        // The first three entries are ready-made configurations, while the last three wrap local
        // configurator objects.
        builder.steps = listOf(
            A2AFromPartySelectionConfiguration,
            A2AToPartySelectionConfiguration,
            A2APaymentOptionSelectionConfiguration,
            Form(A2AFormStep),
            Review(A2AReviewStep),
            Completion(A2ACompletionStep)
        )
    }
}
