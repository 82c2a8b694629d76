package com.galdalor.android.identity

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Pads this view by the system window insets on the sides asked for; start and end follow the
 * layout direction.
 */
fun View.setupWindowInsets(
    applyBottomRootInsets: Boolean = false,
    applyStartRootInsets: Boolean = false,
    applyEndRootInsets: Boolean = false,
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
        view.applyInsets(
            insets,
            applyLeft = if (rtl) applyEndRootInsets else applyStartRootInsets,
            applyRight = if (rtl) applyStartRootInsets else applyEndRootInsets,
            applyBottom = applyBottomRootInsets,
        )
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
