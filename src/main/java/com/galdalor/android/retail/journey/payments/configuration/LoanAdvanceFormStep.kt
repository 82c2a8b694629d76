/*
 * Describes the loan-advance form: a loan title resource and three fields (party selector, amount
 * input, schedule selector), each built from its loan-advance block.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

/**
 * No edit-mode title or remittance field is set, so those keep builder values.
 */
@Suppress("FunctionName")
internal fun LoanAdvanceFormStep(): Form.Builder.() -> Unit = {
    title = DeferredText.Resource(R.string.retail_payments_form_step_loan_advance_title)
    fields = listOf(
        PaymentPartySelector(LoanAdvancePaymentPartySelector()),
        AmountInput(LoanAdvanceAmountInput()),
        ScheduleSelector(LoanAdvanceScheduleSelector())
    )
}
