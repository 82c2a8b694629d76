/*
 * Lists the loan review step fields: amount, payment party, schedule and description reviews, each
 * built from its own block.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val FormLoanReview: Review.Builder.() -> Unit = {
    fields = listOf(
        AmountReview(FormLoanAmountReview),
        PaymentPartyReview(FormLoanPaymentPartyReview),
        ScheduleReview(FormLoanScheduleReview),
        PaymentDescriptionReview(FormLoanPaymentDescriptionReview),
    )
}
