/*
 * Empty block, so the loan payment description review keeps its builder defaults.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val FormLoanPaymentDescriptionReview: PaymentDescriptionReview.Builder.() -> Unit = {
}
