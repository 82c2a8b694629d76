/*
 * Configures the loan source selector: the chosen party acts as debitor, its errors use the
 * loan-advance error configuration, and its header is a loan resource string.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole
import com.galdalor.deferredresources.DeferredText

@Suppress("FunctionName")
internal fun LoanAdvanceFromPartySelection(): LoanPartySelection.Builder.() -> Unit = {
    role = PaymentPartyRole.Debitor
    errorConfiguration = ErrorConfiguration(LoanAdvanceErrorConfiguration())
    title = DeferredText.Resource(R.string.retail_payments_from_loan_party_selector_header)
}
