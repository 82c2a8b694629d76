package shared.common.ui.system.bars.util.view

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsCompat
import com.galdalor.android.retail.journey.R
import com.galdalor.deferredresources.DeferredColor

/**
 * Pads the view by the system window insets on the chosen edges (start and end follow the layout direction), on top of
 * the padding it had before the first call, so a later insets pass does not add up.
 */
@Suppress("DEPRECATION")
fun View.applyInset(
    insets: WindowInsetsCompat,
    start: Boolean = false,
    top: Boolean = false,
    end: Boolean = false,
    bottom: Boolean = false,
) {
    val initial = getTag(R.id.bb_initial_padding) as? IntArray
        ?: intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom).also { setTag(R.id.bb_initial_padding, it) }
    val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    val left = if (rtl) end else start
    val right = if (rtl) start else end
    setPadding(
        initial[0] + if (left) insets.systemWindowInsetLeft else 0,
        initial[1] + if (top) insets.systemWindowInsetTop else 0,
        initial[2] + if (right) insets.systemWindowInsetRight else 0,
        initial[3] + if (bottom) insets.systemWindowInsetBottom else 0,
    )
}

/** The activity the view's context belongs to, or null. */
fun View.findComponentActivity(): ComponentActivity? {
    var context: Context? = context
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    return null
}

@ColorInt
fun DeferredColor.resolveColorInt(context: Context): Int = resolve(context)
