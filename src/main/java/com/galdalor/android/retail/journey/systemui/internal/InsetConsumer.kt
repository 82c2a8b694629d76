/*
 * Keeps an insets value and zeroes the system window sides asked for, turning start and end into
 * left or right by layout direction.
 */
package com.galdalor.android.retail.journey.systemui.internal

import android.view.View
import androidx.core.view.WindowInsetsCompat

class InsetConsumer(
    initialInsets: WindowInsetsCompat,
    private val defaultLayoutDirection: Int
) {
    /**
     * Each call builds on the last result, so a zeroed side stays zero.
     */
    var consumedInsets: WindowInsetsCompat = initialInsets
        private set

    fun consumeInsets(
        start: Boolean = false,
        top: Boolean = false,
        end: Boolean = false,
        bottom: Boolean = false,
        rtl: Boolean = defaultLayoutDirection == View.LAYOUT_DIRECTION_RTL,
    ) {
        // With rtl true and start true, right becomes 0 and left is kept; with rtl false, start
        // zeroes left instead.
        consumedInsets = consumedInsets.replaceSystemWindowInsets(
            /* left = */ if (rtl && end || !rtl && start) 0 else consumedInsets.systemWindowInsetLeft,
            /* top = */ if (top) 0 else consumedInsets.systemWindowInsetTop,
            /* right = */ if (rtl && start || !rtl && end) 0 else consumedInsets.systemWindowInsetRight,
            /* bottom = */ if (bottom) 0 else consumedInsets.systemWindowInsetBottom
        )
    }

    /** The insets left after what was consumed. */
    fun getInsets(): WindowInsetsCompat = consumedInsets
}
