/*
 * Empty block, so the loan payment-due option keeps its builder defaults.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val FormLoanPaymentDueOption: PaymentDuePaymentOption.Builder.() -> Unit = {
}
