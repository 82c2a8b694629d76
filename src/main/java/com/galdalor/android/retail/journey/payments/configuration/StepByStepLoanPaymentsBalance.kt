/*
 * Sets a BalanceConfiguration builder to show loans by their outstanding amount under the
 * current-balance header, and can be passed wherever a balance builder lambda is expected.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

internal object StepByStepLoanPaymentsBalance : (BalanceConfiguration.Builder) -> Unit {

    override operator fun invoke(builder: BalanceConfiguration.Builder) {
        builder.setLoanAccountBalanceType(LoanAccountBalanceType.OutstandingAmount(DeferredText.Resource(R.string.retail_payments_current_balance_header)))
    }
}
