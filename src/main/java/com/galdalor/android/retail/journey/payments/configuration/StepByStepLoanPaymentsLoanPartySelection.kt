/*
 * Configures the loan party-selection step of the step-by-step loan payment by setting its header
 * and marking the chosen loan as the Creditor side, which receives the payment. It also supplies
 * the texts for the case where no loan accounts are open. It holds no state and can be passed
 * wherever a LoanPartySelection builder lambda is expected.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole
import com.galdalor.deferredresources.DeferredText

internal object StepByStepLoanPaymentsLoanPartySelection : (LoanPartySelection.Builder) -> Unit {

    override operator fun invoke(builder: LoanPartySelection.Builder) {
        builder.setTitle(DeferredText.Resource(R.string.retail_payments_loan_step_by_step_party_selector_header))
        builder.setRole(PaymentPartyRole.Creditor)
        // These are the same no-accounts texts that the loan advance uses for its Debitor
        // selection.
        builder.setErrorConfiguration(ErrorConfiguration {
            setNoAccountsOpenedTitle(DeferredText.Resource(R.string.retail_payments_stateview_no_loan_accounts_opened_title))
            setNoAccountsOpenedMessage(DeferredText.Resource(R.string.retail_payments_stateview_no_loan_accounts_opened_message))
        })
    }

}
