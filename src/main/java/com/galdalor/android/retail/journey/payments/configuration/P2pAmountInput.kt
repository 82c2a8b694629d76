/*
 * Empty block, so the P2P amount input keeps its builder defaults.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val P2pAmountInput: AmountInput.Builder.() -> Unit = {
}
