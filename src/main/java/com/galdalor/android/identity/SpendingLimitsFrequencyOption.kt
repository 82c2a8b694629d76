/*
 * Describes one spending-limit frequency option. It is built through a Builder that takes the
 * limit id up front and leaves every other field optional until build.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

public data class SpendingLimitsFrequencyOption private constructor(
    val limitId: String,
    val iconEnd: IconResource?,
    val titleStart: DeferredText,
    val titleEnd: DeferredText?,
    val subtitleStart: DeferredText?,
    val subtitleEnd: DeferredText?
) {

    public class Builder(private val limitId: String) {
        public var iconEnd: IconResource? = null
        public var titleStart: DeferredText? = null
        public var titleEnd: DeferredText? = null
        public var subtitleStart: DeferredText? = null
        public var subtitleEnd: DeferredText? = null

        /**
         * build throws IllegalArgumentException when titleStart was never set. The icon, end title
         * and both subtitles may stay null.
         */
        public fun build(): SpendingLimitsFrequencyOption =
            SpendingLimitsFrequencyOption(
                limitId,
                iconEnd,
                requireNotNull(titleStart) { "SpendingLimitsLimitDetailOption.titleStart cannot be null" },
                titleEnd,
                subtitleStart,
                subtitleEnd
            )
    }
}
