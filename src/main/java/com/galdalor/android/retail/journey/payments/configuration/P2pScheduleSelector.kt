/*
 * Empty block, so the P2P schedule selector keeps its builder defaults.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val P2pScheduleSelector: ScheduleSelector.Builder.() -> Unit = {
}
