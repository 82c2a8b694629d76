/*
 * Configures the loan payment journey by setting its payment type and business function. It also
 * sets the balance, steps and payment options, each wrapped in a constructor that takes another
 * builder block.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration

internal val FormLoanPaymentJourney: PaymentJourneyConfiguration.Builder.() -> Unit = {
    paymentType = "LOAN_PAYMENT"
    balanceConfiguration = BalanceConfiguration(FormLoanBalanceConfiguration)
    businessFunction = FormLoanBusinessFunction
    steps = listOf(
        Form(FormLoanForm),
        Review(FormLoanReview),
        Completion(FormLoanCompletion),
    )
    paymentOptionConfiguration = PaymentOptionConfiguration(FormLoanPaymentOptions)
}
