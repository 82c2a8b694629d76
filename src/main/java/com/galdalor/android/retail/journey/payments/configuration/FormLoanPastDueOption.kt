/*
 * Empty block, so the loan past-due payment option keeps its builder defaults.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val FormLoanPastDueOption: PastDuePaymentOption.Builder.() -> Unit = {
}
