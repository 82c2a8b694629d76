/*
 * Configures the P2P form step with a title and a bottom action label, both from deferred string
 * resources. Its fields are amount, schedule and remittance info inputs, each built from its own
 * block.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

internal val P2pForm: Form.Builder.() -> Unit = {
    title = DeferredText.Resource(R.string.retail_payments_p2p_form_step_title)
    bottomActionText = DeferredText.Resource(R.string.retail_payments_p2p_form_step_bottom_action)
    fields = listOf(
        AmountInput(P2pAmountInput),
        ScheduleSelector(P2pScheduleSelector),
        RemittanceInfoInput(P2pRemittanceInfoInput),
    )
}
