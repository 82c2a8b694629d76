/*
 * Describes one spending-limit channel option; the channel is fixed when the Builder is created,
 * and the other fields are optional or defaulted.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

data class SpendingLimitsChannelOption private constructor(
    val channel: String,
    val iconStart: IconResource?,
    val title: DeferredText,
    val subtitle: DeferredText?,
) {
    class Builder(private val limitChannel: String) {
        var iconStart: IconResource? = null
        var subtitle: DeferredText? = null
        /**
         * Defaults to the raw channel text, so Builder("ATM") shows "ATM" unless a title is
         * assigned.
         */
        var title: DeferredText = DeferredText.Constant(limitChannel)

        fun build(): SpendingLimitsChannelOption = SpendingLimitsChannelOption(
            channel = limitChannel,
            iconStart = iconStart,
            title = title,
            subtitle = subtitle,
        )
    }
}
