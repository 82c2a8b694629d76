/*
 * Offers past-due, payment-due and payoff-amount loan payment options, each built from its own
 * block, with none preselected.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val FormLoanPaymentOptions: PaymentOptionConfiguration.Builder.() -> Unit = {
    preselectedPaymentOption = null

    paymentOptions = listOf(
        PastDuePaymentOption(FormLoanPastDueOption),
        PaymentDuePaymentOption(FormLoanPaymentDueOption),
        PayoffAmountPaymentOption(FormLoanPayoffAmountOption),
    )
}
