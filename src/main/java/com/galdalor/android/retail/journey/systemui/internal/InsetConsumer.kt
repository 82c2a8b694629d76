package com.galdalor.android.retail.journey.systemui.internal

import android.view.View
import androidx.core.view.WindowInsetsCompat

internal class InsetConsumer(
    initialInsets: WindowInsetsCompat,
    private val defaultLayoutDirection: Int
) {
    /**
     * Starts as the insets passed in and only shrinks through consumeInsets.
     */
    var consumedInsets: WindowInsetsCompat = initialInsets
        private set

    fun consumeInsets(
        consumeStart: Boolean = false,
        consumeTop: Boolean = false,
        consumeEnd: Boolean = false,
        consumeBottom: Boolean = false,
        rtl: Boolean = defaultLayoutDirection == View.LAYOUT_DIRECTION_RTL,
    ) {
        // In RTL the start edge is the right side and the end edge is the left. Each call builds
        // on the previous result, so a zeroed side stays zero.
        consumedInsets = consumedInsets.replaceSystemWindowInsets(
            /* left = */ if (rtl && consumeEnd || !rtl && consumeStart) 0 else consumedInsets.systemWindowInsetLeft,
            /* top = */ if (consumeTop) 0 else consumedInsets.systemWindowInsetTop,
            /* right = */ if (rtl && consumeStart || !rtl && consumeEnd) 0 else consumedInsets.systemWindowInsetRight,
            /* bottom = */ if (consumeBottom) 0 else consumedInsets.systemWindowInsetBottom
        )
    }
}
