/*
 * Loan payment recipients take the Creditor role, and the selector uses the loan error texts for
 * when no accounts are opened.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole

@PublishedApi
@Suppress("FunctionNaming")
internal val LoanPaymentsToPartySelectionBlock: LoanPartySelection.Builder.() -> Unit = {
    setRole(PaymentPartyRole.Creditor)
    setErrorConfiguration(ErrorConfiguration(LoanPaymentsErrorConfigurationBlock))
}
