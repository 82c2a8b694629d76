package com.galdalor.android.identity

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galdalor.android.retail.journey.app.common.R

/**
 * Kotlin entry points of the window-insets handling (the same steps as WindowInsetsHandlers): the
 * block gets a fresh scope for every insets dispatch, and the insets the scope holds afterwards are
 * returned to the view system. A view keeps one listener, so a later call replaces the earlier one.
 */
fun <V : View> V.handleSystemNavigationBar(handleSystemInsets: WindowInsetsApplier.() -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        WindowInsetsApplier(view, insets).apply(handleSystemInsets).getInsets()
    }
}


/**
 * Pads the view by the system window insets on the chosen edges, on top of the padding it had
 * before the first call (kept in a tag), so repeated dispatches don't add up.
 */
internal fun View.applyInsets(
    insets: WindowInsetsCompat,
    applyTop: Boolean = false,
    applyLeft: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false,
) {
    val initial = getTag(R.id.bb_initial_padding) as? IntArray
        ?: intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom).also { setTag(R.id.bb_initial_padding, it) }
    setPadding(
        initial[0] + if (applyLeft) insets.systemWindowInsetLeft else 0,
        initial[1] + if (applyTop) insets.systemWindowInsetTop else 0,
        initial[2] + if (applyRight) insets.systemWindowInsetRight else 0,
        initial[3] + if (applyBottom) insets.systemWindowInsetBottom else 0,
    )
}
