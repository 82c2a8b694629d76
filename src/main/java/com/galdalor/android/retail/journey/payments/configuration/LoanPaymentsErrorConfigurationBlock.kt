/*
 * Gives the title and message shown when no loan accounts are opened, as deferred string
 * resources, for the to-party selector built in LoanPaymentsToPartySelectionBlock.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

@PublishedApi
@Suppress("FunctionNaming")
internal val LoanPaymentsErrorConfigurationBlock: ErrorConfiguration.Builder.() -> Unit = {
    setNoAccountsOpenedTitle(DeferredText.Resource(R.string.retail_payments_stateview_no_loan_accounts_opened_title))
    setNoAccountsOpenedMessage(DeferredText.Resource(R.string.retail_payments_stateview_no_loan_accounts_opened_message))
}
