/*
 * Supplies the title and message resources for the case where no loan accounts are opened; any
 * other error settings keep their builder values.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

@Suppress("FunctionName")
internal fun LoanAdvanceErrorConfiguration(): ErrorConfiguration.Builder.() -> Unit = {
    noAccountsOpenedTitle = DeferredText.Resource(R.string.retail_payments_stateview_no_loan_accounts_opened_title)
    noAccountsOpenedMessage = DeferredText.Resource(R.string.retail_payments_stateview_no_loan_accounts_opened_message)
}
