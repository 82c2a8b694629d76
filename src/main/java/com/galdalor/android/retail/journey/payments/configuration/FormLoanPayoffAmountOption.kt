/*
 * Empty block, so the loan payoff-amount option keeps its builder defaults.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val FormLoanPayoffAmountOption: PayoffAmountPaymentOption.Builder.() -> Unit = {
}
