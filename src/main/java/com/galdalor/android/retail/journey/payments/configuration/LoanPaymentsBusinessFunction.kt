/*
 * Maps any PaymentData to the fixed business function name "Loans Payment" and ignores its
 * argument.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.form.model.PaymentData

@PublishedApi
@Suppress("FunctionNaming")
internal val LoanPaymentsBusinessFunction: (PaymentData) -> String = {
    "Loans Payment"
}
