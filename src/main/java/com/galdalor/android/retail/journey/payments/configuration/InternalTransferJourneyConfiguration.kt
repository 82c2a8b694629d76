/*
 * Configures the internal-transfer journey: sets payment type "INTERNAL_TRANSFER" and lists form,
 * review, then completion steps, each built from its matching builder block.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration

@Suppress("FunctionName")
internal fun InternalTransferJourneyConfiguration(): PaymentJourneyConfiguration.Builder.() -> Unit = {
    paymentType = "INTERNAL_TRANSFER"
    steps = listOf(
        Form(InternalTransferFormStep()),
        Review(InternalTransferReviewStep()),
        Completion(InternalTransferCompletionStep())
    )
}
