package com.galdalor.android.retail.journey.systemui

import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.WindowInsetsCompat
import com.galdalor.android.retail.journey.systemui.internal.InsetConsumer
import shared.common.ui.system.bars.util.view.applyInset

/**
 * Publicly available system bar manipulator
 *
 * We can make changes here, such as set colours of the bar.
 */
@Suppress("UNUSED")
class SystemBarManipulator<V : View>(
    val view: V,
    val insets: WindowInsetsCompat
) {

    /**
     * One InsetConsumer instance is passed to both bar manipulators, so consuming through either
     * one goes through the same object that getConsumedInsets reads here.
     */
    internal val insetConsumer = InsetConsumer(insets, view.layoutDirection)

    val statusBarManipulator = SystemStatusBarManipulator(
        view,
        insets,
        insetConsumer
    )

    private val navigationBarManipulator = SystemNavigationBarManipulator(view, insets, insetConsumer)

    /**
     * Pads all four edges, unlike the status variant (top only) and the navigation variant (start,
     * end and bottom).
     */
    private fun applyInsetsTo(view: View) = view.applyInset(insets, start = true, top = true, end = true, bottom = true)

    /**
     * Consumes all system insets available in this view
     */
    fun consumeInsets() = insetConsumer.consumeInsets(
        start = true,
        top = true,
        end = true,
        bottom = true
    )

    /**
     * Gives access to [WindowInsetsCompat] consumed by this module
     */
    fun getConsumedInsets(): WindowInsetsCompat = insetConsumer.getInsets()

    /**
     * Gives access to extension functions specific to the status bar
     */
    fun withStatusBar(block: SystemStatusBarManipulator<V>.() -> Unit) {
        // block runs with the status manipulator as its receiver, so calls inside it share this
        // instance's view, insets and consumer.
        statusBarManipulator.apply(block)
    }

    /**
     * Gives access to extension functions specific to the navigation bar
     */
    fun withNavigationBar(block: SystemNavigationBarManipulator<V>.() -> Unit) {
        navigationBarManipulator.apply(block)
    }

    /**
     * Applies insets to the child element with the id. This means padding will be applied.
     */
    fun applyToChild(@IdRes childId: Int) = applyInsetsTo(view.findViewById<View>(childId)!!)

    /**
     * Applies insets on the View itself. This means padding will be applied.
     */
    fun applyToView() = applyInsetsTo(view)
}
