package com.galdalor.android.identity

import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.WindowInsetsCompat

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
