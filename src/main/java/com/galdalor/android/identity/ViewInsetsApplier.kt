/*
 * Applies one fixed WindowInsetsCompat snapshot to a root view or its children: edge insets, top
 * backdrops and light-navigation-bar styling. The WindowInsetsConsumer built in the constructor
 * holds the insets that getInsets reads. Both backdrop helpers cast the root, so each needs a root
 * of the matching layout type.
 */
package com.galdalor.android.identity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDimension

/**
 * -- Interface Summary  --
 *
 *
 * - Inputs: WindowInsetsCompat and root View.
 * - Outputs: dispatches insets, posts backdrop runnable.
 * - Delegates consumed insets to WindowInsetsConsumer.
 * - Applies backdrop color via StatusBarStyleHelper.
 * - Inserts top backdrops via SystemBarBackdropInserter.
 */
class ViewInsetsApplier(
    private val view: View,
    private val insets: WindowInsetsCompat,
    private val insetConsumer: WindowInsetsConsumer = WindowInsetsConsumer(insets, view.layoutDirection)
) {

    fun setBackdropColor(backdropColor: TextColor) {
        // Posting defers the styling to the view's message queue instead of running it inside this
        // call.
        view.post { StatusBarStyleHelper.applyLightNavigationBarForInsets(view, insets, backdropColor) }
    }

    fun refreshInsets() {
        WindowInsetsConsumer.`consume$default`(insetConsumer, false, true, false, false, false, 16, null)
    }

    fun getInsets(): WindowInsetsCompat = insetConsumer.getInsets()

    /**
     * By default the backdrop is opaque black and takes the elevation that maxChildElevation
     * reports for the root's children; a root that is not a FrameLayout throws ClassCastException
     * here.
     */
    fun ViewInsetsApplier.applyFrameBackdrop(
        color: TextColor = TextColor.Constant(0xFF000000.toInt()),
        elevation: DeferredDimension = DeferredDimension.Constant(
            SystemBarBackdropInserter.maxChildElevation(view as ViewGroup)
        )
    ) {
        SystemBarBackdropInserter.insertTopBackdrop(
            view as FrameLayout,
            insets,
            color,
            elevation
        )
    }

    /**
     * Uses the same defaults as applyFrameBackdrop, but needs a ConstraintLayout root;
     * applyLightNavigationBar is passed through unchanged.
     */
    fun ViewInsetsApplier.applyConstraintBackdrop(
        color: TextColor = TextColor.Constant(0xFF000000.toInt()),
        elevation: DeferredDimension = DeferredDimension.Constant(
            SystemBarBackdropInserter.maxChildElevation(view as ViewGroup)
        ),
        applyLightNavigationBar: Boolean = false
    ) {
        SystemBarBackdropInserter.insertTopBackdropConstrained(
            view as ConstraintLayout,
            insets,
            color,
            elevation,
            applyLightNavigationBar
        )
    }

    fun applyInsetsToChild(@IdRes childId: Int) {
        // The !! throws NullPointerException when no view with childId exists under the root.
        val child = view.findViewById<View>(childId)!!
        applyInsets(child)
    }

    fun applyInsetsToRoot() {
        applyInsets(view)
    }

    /** Pads the view's top by the status bar's height, so its content starts below the bar. */
    fun applyTopInset() {
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
    }

    /** Paints the view (the area behind the status bar) in [color]. */
    fun color(color: DeferredColor) {
        view.setBackgroundColor(color.resolve(view.context))
    }

    /**
     * Requests all four edges of the stored insets; applyInsetsToRoot and applyInsetsToChild
     * differ only in which view they pass here.
     */
    private fun applyInsets(v: View) {
        v.applyInsets(
            insets = insets,
            applyTop = true,
            applyLeft = true,
            applyRight = true,
            applyBottom = true
        )
    }
}
