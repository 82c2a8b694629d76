package com.galdalor.android.identity

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Receiver of [handleSystemBars]: one scope per insets dispatch. It pads the view for the system
 * bars as the block asks, and hands the status bar to a [ViewInsetsApplier] and the navigation bar
 * to a [WindowInsetsApplier]. Edges the view padded for are consumed, so children don't pad again.
 */
class SystemBarsScope(private val view: View, private val insets: WindowInsetsCompat) {

    private var result: WindowInsetsCompat = insets

    fun statusBar(block: ViewInsetsApplier.() -> Unit) {
        ViewInsetsApplier(view, insets).apply(block)
    }

    fun navigationBar(block: WindowInsetsApplier.() -> Unit) {
        WindowInsetsApplier(view, insets).apply(block)
    }

    /** Pads the view on every edge, so its content sits between the bars. */
    fun applyDefaults() = pad(top = true, bottom = true)

    /** Same as [applyDefaults]. */
    fun applyInsets() = pad(top = true, bottom = true)

    /** Pads for the status bar and the sides; the content runs on under the navigation bar. */
    fun excludeNavigationBars() = pad(top = true, bottom = false)

    /** The view neither pads nor consumes: the insets pass through to its children unchanged. */
    fun disableAll() {
        result = insets
    }

    /** Fills the view (and so the area under transparent bars) with [color]. */
    fun applyBackground(color: TextColor) {
        view.setBackgroundColor(color.resolveColor(view.context))
    }

    /**
     * Lets the system draw the bar icons (clock, battery, navigation buttons) in [iconColor]'s tone:
     * dark icons for a dark colour, light ones for a light colour. The icons can only be dark or light.
     */
    fun systemIconColor(@ColorInt iconColor: Int) {
        val darkIcons = ColorUtils.calculateLuminance(iconColor) < 0.5
        ViewCompat.getWindowInsetsController(view)?.apply {
            isAppearanceLightStatusBars = darkIcons
            isAppearanceLightNavigationBars = darkIcons
        }
    }

    fun getInsets(): WindowInsetsCompat = result

    private fun pad(top: Boolean, bottom: Boolean) {
        view.applyInsets(insets, applyTop = top, applyLeft = true, applyRight = true, applyBottom = bottom)
        @Suppress("DEPRECATION")
        result = insets.replaceSystemWindowInsets(
            0,
            if (top) 0 else insets.systemWindowInsetTop,
            0,
            if (bottom) 0 else insets.systemWindowInsetBottom,
        )
    }
}

/**
 * Runs [block] on every insets dispatch of this view and returns the insets the scope leaves. A view
 * keeps one listener, so a later call replaces the earlier one.
 */
fun <V : View> V.handleSystemBars(block: SystemBarsScope.() -> Any?) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        SystemBarsScope(view, insets).also { it.block() }.getInsets()
    }
}

/**
 * Runs [block] on every insets dispatch of this view with the status-bar applier (the same steps as
 * WindowInsetsHandlers.handleSystemStatusBar) and returns the insets the applier leaves, so an edge
 * the block consumed (refreshInsets) isn't padded again by the children.
 */
fun <V : View> V.handleSystemStatusBar(block: ViewInsetsApplier.() -> Any?) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        ViewInsetsApplier(view, insets).also { it.block() }.getInsets()
    }
}

/** This colour with its alpha replaced by [alpha] (0-255). */
fun TextColor.withAlpha(alpha: Int): TextColor {
    val base = this
    return object : TextColor {
        override fun resolveColor(context: Context): Int =
            ColorUtils.setAlphaComponent(base.resolveColor(context), alpha)

        override fun resolveColorStateList(context: Context): ColorStateList =
            ColorStateList.valueOf(resolveColor(context))
    }
}

/** The colour to draw behind the status bar. */
@ColorInt
fun TextColor.resolveStatusBarColor(context: Context): Int = resolveColor(context)

/** The colour to draw behind the navigation bar. */
@ColorInt
fun TextColor.resolveNavigationBarColor(context: Context): Int = resolveColor(context)
