package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for day labels (today/yesterday/etc.) that are shown instead of date for the last days.
 */
internal data class DateConfiguration private constructor(
    /**
     * Return relative names for dates for the last two days (Today, Yesterday)
     */
    val prettyDate: Boolean,
    val today: DeferredText, val yesterday: DeferredText
)
