/*
 * Maps any PaymentData to one fixed business-function label for loan payments, ignoring the data.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.form.model.PaymentData

internal object StepByStepLoanPaymentsBusinessFunction : (PaymentData) -> String {

    override operator fun invoke(paymentData: PaymentData): String = "Loans Payment"
}
