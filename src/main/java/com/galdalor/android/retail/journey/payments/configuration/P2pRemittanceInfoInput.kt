/*
 * Empty block, so the P2P remittance info input keeps its builder defaults.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val P2pRemittanceInfoInput: RemittanceInfoInput.Builder.() -> Unit = {
}
