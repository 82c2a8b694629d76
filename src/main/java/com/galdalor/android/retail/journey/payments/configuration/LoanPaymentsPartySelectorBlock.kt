/*
 * Pairs a general from-party selector with a loan-specific to-party selector, each built from its
 * own block.
 */
package com.galdalor.android.retail.journey.payments.configuration

@PublishedApi
@Suppress("FunctionNaming")
internal val LoanPaymentsPartySelectorBlock: PaymentPartySelector.Builder.() -> Unit = {
    setFromPartySelector(FromPartySelection(LoanPaymentsFromPartySelectionBlock))
    setToPartySelector(LoanPartySelection(LoanPaymentsToPartySelectionBlock))
}
