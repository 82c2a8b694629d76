/*
 * Defines the loan payment form step as a title and four fields, passed in list order.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

/**
 * LoansAmountInput shows once a to-party is set and AmountInput shows before that, so exactly one
 * amount field appears.
 */
@PublishedApi
@Suppress("FunctionNaming")
internal val LoanPaymentsFormBlock: Form.Builder.() -> Unit = {
    setTitle(DeferredText.Resource(R.string.retail_payments_form_step_loan_payment_title))
    setFields(
        listOf(
            PaymentPartySelector(LoanPaymentsPartySelectorBlock),
            LoansAmountInput(LoansAmountInputBlock),
            AmountInput(AmountInputBlock),
            ScheduleSelector(ScheduleSelectorBlock)
        )
    )
}
