/*
 * Returns a labeler that yields the fixed text "Loans Advance".
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.form.model.PaymentData

@Suppress("FunctionName")
internal fun LoanAdvanceTypeLabel(): (PaymentData) -> String {
    // The payment data argument is ignored entirely.
    return {
        "Loans Advance"
    }
}
