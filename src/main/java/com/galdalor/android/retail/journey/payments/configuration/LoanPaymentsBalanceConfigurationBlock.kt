/*
 * Loan payment balances show the outstanding amount, labelled with the current balance header
 * string resource held as DeferredText and not resolved here.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

@PublishedApi
@Suppress("FunctionNaming")
internal val LoanPaymentsBalanceConfigurationBlock: BalanceConfiguration.Builder.() -> Unit = {
    setLoanAccountBalanceType(
        LoanAccountBalanceType.OutstandingAmount(
            DeferredText.Resource(R.string.retail_payments_current_balance_header)
        )
    )
}
