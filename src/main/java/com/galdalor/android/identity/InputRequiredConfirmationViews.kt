package com.galdalor.android.identity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat

/*
 * View helpers the input-required confirmation screen calls (in no file): a colour taken from a
 * backdrop drawable, the text/icon colour that contrasts with it, a tint, a heading, a plain fill.
 */

/** A colour read from a drawable: a colour drawable's own colour, else the theme's background. */
internal open class ResourceResolver(private val color: Int?) {

    fun resolve(context: Context): Int = color ?: TextColor.AttributeColor(android.R.attr.colorBackground).resolveColor(context)

    /** A tint of one colour. */
    class TintResolver(private val tint: Int) {
        fun resolveStateList(context: Context): ColorStateList = ColorStateList.valueOf(tint)
    }
}

internal object DrawableFactory {
    fun colorFromDrawable(context: Context, drawable: Drawable?): ResourceResolver =
        ResourceResolver((drawable as? ColorDrawable)?.color)
}

/** Black on a light colour, white on a dark one. */
internal fun ResourceResolver.contrastColor(context: Context): Int =
    if (ColorUtils.calculateLuminance(resolve(context)) > 0.5) Color.BLACK else Color.WHITE

internal object AccessibilityHelper {
    fun markAsHeading(view: View) = ViewCompat.setAccessibilityHeading(view, true)
}

/** A view's background style: cleared, then filled with one colour. */
internal class ViewStyle(private val view: View) {
    fun clearStyle() { view.background = null }
    fun applyDefaultStyle() = view.setBackgroundColor(Color.TRANSPARENT)
    fun fill(block: ViewStyle.() -> Unit) = block()
    fun color(color: ResourceResolver) = view.setBackgroundColor(color.resolve(view.context))
}

internal fun View.style(block: ViewStyle.() -> Unit) = ViewStyle(this).block()
