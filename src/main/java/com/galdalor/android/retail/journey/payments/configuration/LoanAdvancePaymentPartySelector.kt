/*
 * Pairs a loan-account selector for the source with a to-party selector for the destination.
 */
package com.galdalor.android.retail.journey.payments.configuration

@Suppress("FunctionName")
internal fun LoanAdvancePaymentPartySelector(): PaymentPartySelector.Builder.() -> Unit = {
    fromPartySelector = LoanPartySelection(LoanAdvanceFromPartySelection())
    toPartySelector = ToPartySelection(LoanAdvanceToPartySelection())
}
