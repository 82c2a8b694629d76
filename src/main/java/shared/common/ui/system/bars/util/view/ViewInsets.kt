package shared.common.ui.system.bars.util.view

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsCompat
import com.galdalor.android.identity.ViewActivities
import com.galdalor.android.identity.applyInsets
import com.galdalor.deferredresources.DeferredColor

/** Pads the view by the system window insets on the chosen edges, start and end following the layout direction. */
fun View.applyInset(
    insets: WindowInsetsCompat,
    start: Boolean = false,
    top: Boolean = false,
    end: Boolean = false,
    bottom: Boolean = false,
) {
    val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    applyInsets(insets, applyTop = top, applyLeft = if (rtl) end else start, applyRight = if (rtl) start else end, applyBottom = bottom)
}

/** The activity the view's context belongs to, or null. */
fun View.findComponentActivity(): ComponentActivity? = ViewActivities.findActivity(this) as? ComponentActivity

@ColorInt
fun DeferredColor.resolveColorInt(context: Context): Int = resolve(context)
