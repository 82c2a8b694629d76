package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * States of the screen.
 */
sealed class ScreenState7 {

    /* Content state holding the screen title and other necessary data. */
    data class Content(
        val screenTitle: DeferredText,
        val formattedAddress: String,
        val replacementFee: DeferredText?,
        val inlineAlertContent: InlineAlertContent?,
    ) : ScreenState7()

    /**
     * These states carry no data and are singletons, so a when branch matches them by identity or
     * an is check.
     */
    object Submitting : ScreenState7()

    object Completed : ScreenState7()

    object Dismissed : ScreenState7()

    object Failed2 : ScreenState7()

    object Empty : ScreenState7()
    object Idle : ScreenState7()
}
