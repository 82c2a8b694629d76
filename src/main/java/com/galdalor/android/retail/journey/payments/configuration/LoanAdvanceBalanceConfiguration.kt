/*
 * Sets the loan balance type to the outstanding amount, labelled with the current-balance header
 * string resource for display.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

@Suppress("FunctionName")
internal fun LoanAdvanceBalanceConfiguration(): BalanceConfiguration.Builder.() -> Unit = {
    loanAccountBalanceType = LoanAccountBalanceType.OutstandingAmount(
        DeferredText.Resource(R.string.retail_payments_current_balance_header)
    )
}
