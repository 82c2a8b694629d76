package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

/**
 * Sets editModeTitle besides title; remittance info is the one field here that the loan advance
 * form leaves out.
 */
@Suppress("FunctionName")
internal fun InternalTransferFormStep(): Form.Builder.() -> Unit = {
    title = DeferredText.Resource(R.string.retail_payments_form_step_title)
    editModeTitle = DeferredText.Resource(R.string.retail_payments_form_step_edit_mode_title)
    fields = listOf(
        // The party selector keeps its defaults (an empty block, as the out-of-the-box form internal payments);
        // amount and schedule take the empty Internal field blocks.
        PaymentPartySelector {},
        AmountInput(InternalAmountInputField),
        ScheduleSelector(InternalScheduleSelectorField),
        RemittanceInfoInput(InternalTransferRemittanceInfo()),
    )
}
