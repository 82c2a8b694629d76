package shared.common.ui.system.bars.util

import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.galdalor.deferredresources.DeferredColor
import shared.common.ui.system.bars.util.view.findComponentActivity

/** Whether a navigation bar takes up space in these insets. */
val WindowInsetsCompat.isNavigationBarVisible: Boolean
    get() = getInsets(WindowInsetsCompat.Type.navigationBars()).let { it.left > 0 || it.right > 0 || it.bottom > 0 }

/** Whether the status bar takes up space at the top of these insets. */
@Suppress("DEPRECATION")
val WindowInsetsCompat.isStatusBarVisible: Boolean
    get() = systemWindowInsetTop > 0

private fun isLight(view: View, color: DeferredColor) = ColorUtils.calculateLuminance(color.resolve(view.context)) > 0.5

/**
 * The status bar is drawn over [backdropColor]: its icons turn dark on a light backdrop and light on a dark one. Nothing
 * changes without a status bar in [insets] or without an activity.
 */
fun setStatusBarBackdropColor(view: View, insets: WindowInsetsCompat, backdropColor: DeferredColor) {
    if (!insets.isStatusBarVisible) return
    val window = view.findComponentActivity()?.window ?: return
    WindowCompat.getInsetsController(window, view)?.isAppearanceLightStatusBars = isLight(view, backdropColor)
}

/** As [setStatusBarBackdropColor], for the navigation bar's buttons. */
fun setNavigationBarBackdropColor(view: View, insets: WindowInsetsCompat, backdropColor: DeferredColor) {
    if (!insets.isNavigationBarVisible) return
    val window = view.findComponentActivity()?.window ?: return
    WindowCompat.getInsetsController(window, view)?.isAppearanceLightNavigationBars = isLight(view, backdropColor)
}
