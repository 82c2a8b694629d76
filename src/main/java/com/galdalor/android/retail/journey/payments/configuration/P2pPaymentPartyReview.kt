/*
 * Empty block, so the P2P payment party review keeps its builder defaults.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val P2pPaymentPartyReview: PaymentPartyReview.Builder.() -> Unit = {
}
