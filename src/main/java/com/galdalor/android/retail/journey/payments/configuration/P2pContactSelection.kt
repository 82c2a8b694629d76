/*
 * Empty block, so the P2P contact selection keeps its builder defaults.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val P2pContactSelection: ContactSelection.Builder.() -> Unit = {
}
