package com.galdalor.android.identity

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

class WindowInsetsApplier(
    private val view: View,
    private val insets: WindowInsetsCompat,
    private val insetConsumer: WindowInsetsConsumer = WindowInsetsConsumer(insets, view.layoutDirection)
) {
    /**
     * Consumes top, bottom and right; this call has no left flag.
     */
    fun applyAllInsets() = consumeInsets(top = true, bottom = true, right = true)

    fun consumeInsets(top: Boolean = false, bottom: Boolean = false, right: Boolean = false,) {
        // Left to right, so the end edge is the right one.
        insetConsumer.consume(false, top, right, bottom, false)
    }

    fun getInsets() = insetConsumer.getInsets()

    fun applyInsetsToChild(@IdRes childId: Int) {
        // An unknown id yields null here, which throws at the non-null target parameter.
        applyInsetsToTarget(target = view.findViewById<View>(childId)!!)
    }

    fun applyInsetsToRoot() {
        applyInsetsToTarget(target = view)
    }

    /** Sets the view's bottom margin to the navigation bar's height, so it ends above the bar. */
    fun applyBottomMargin() {
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = navigationBarHeight() }
    }

    /** Sets the view's bottom padding to the navigation bar's height. */
    fun applyBottomPadding() {
        view.updatePadding(bottom = navigationBarHeight())
    }

    private fun navigationBarHeight() = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

    /**
     * Applies top, left and right insets, never bottom.
     */
    private fun applyInsetsToTarget(target: View) {
        target.applyInsets(
            insets = insets,
            applyTop = true,
            applyLeft = true,
            applyRight = true
        )
    }
}
