/*
 * Wraps one view and its window insets to handle the navigation-bar side of the screen. It pads
 * the view or a child with the start, end and bottom insets, and it marks which of those sides
 * count as consumed through an InsetConsumer. It also keeps deprecated helpers that color the bar
 * or insert a backdrop behind it. The InsetConsumer defaults to a new one built from the same
 * insets and layout direction, but SystemBarManipulator passes in its own, so navigation and
 * status bar consumption are recorded together. Every method works on the insets captured at
 * construction.
 */
package com.galdalor.android.retail.journey.systemui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.retail.journey.systemui.internal.InsetConsumer
import com.galdalor.android.retail.journey.systemui.internal.insertNavigationBackdrop
import com.galdalor.android.retail.journey.systemui.internal.insertNavigationBackdropConstrained
import com.galdalor.android.retail.journey.systemui.internal.maxChildElevation
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDimension
import shared.common.logging.tag.getLogTag
import shared.common.ui.system.bars.util.isNavigationBarVisible
import shared.common.ui.system.bars.util.setNavigationBarBackdropColor
import shared.common.ui.system.bars.util.view.applyInset
import shared.common.ui.system.bars.util.view.findComponentActivity
import shared.common.ui.system.bars.util.view.resolveColorInt

@Suppress("UNUSED")
class SystemNavigationBarManipulator<V : View>(
    private val view: V,
    private val insets: WindowInsetsCompat,
    internal val insetConsumer: InsetConsumer = InsetConsumer(insets, view.layoutDirection)
) {
    /**
     * Posts an update of the navigation bar backdrop color to the view.
     */
    @Deprecated(
        "The Acme theme now includes navigation bar contrast enforcement, so changing the " +
            "navigation bar UI mode is no longer necessary."
    )
    fun setBackdropColor(backdropColor: DeferredColor) {
        // The update runs later on the view's message queue, so the color has not changed yet when
        // this call returns.
        view.post { setNavigationBarBackdropColor(view, insets, backdropColor) }
    }

    @Deprecated(
        "The Acme theme now includes navigation bar contrast enforcement, so " +
            "inserting a backdrop is unnecessary."
    )
    fun setNavigationBarColor(
        color: DeferredColor = DeferredColor.Constant(Color.BLACK),
        maxSdkVersion: Int = Int.MAX_VALUE,
    ) {
        // A device running SDK 30 with maxSdkVersion 29 returns here unchanged; the default
        // Int.MAX_VALUE never skips.
        if (Build.VERSION.SDK_INT > maxSdkVersion) {
            return
        }

        // With no visible navigation bar in the captured insets, there is nothing to color.
        if (!insets.isNavigationBarVisible) {
            return
        }

        // The window is reached through the hosting ComponentActivity and is null when none is
        // found.
        val window = view.findComponentActivity()?.window

        if (window == null) {
            // A missing window is only logged, so callers get no exception and no color change.
            BBLogger.warning(
                this.getLogTag(),
                "Can't find View's Window; not updating system navigation bar color"
            )
        } else {
            // The color is resolved against the view's context before it is assigned to the
            // window.
            window.navigationBarColor = color.resolveColorInt(view.context)
        }
    }

    @Suppress("unused")
    @Deprecated(
        "The Acme theme now includes navigation bar contrast enforcement," +
            " so inserting a backdrop is unnecessary."
    )
    /**
     * As a member extension on the FrameLayout form of this class, it is only callable with a
     * manipulator in receiver scope, such as inside withNavigationBar, and only when V is
     * FrameLayout. The default elevation is read from the view's children when the call is made.
     */
    fun SystemNavigationBarManipulator<FrameLayout>.insertBackdrop(
        color: DeferredColor = DeferredColor.Constant(Color.BLACK),
        elevation: DeferredDimension = DeferredDimension.Constant(view.maxChildElevation())
    ) = view.insertNavigationBackdrop(insets, color, elevation)

    @Deprecated(
        "The Acme theme now includes navigation bar contrast enforcement, so inserting a backdrop is unnecessary."
    )
    /**
     * This is the ConstraintLayout counterpart of insertBackdrop, and makeContentViewFit is passed
     * through unchanged.
     */
    fun SystemNavigationBarManipulator<ConstraintLayout>.insertConstrainedBackdrop(
        color: DeferredColor = DeferredColor.Constant(Color.BLACK),
        elevation: DeferredDimension = DeferredDimension.Constant(view.maxChildElevation()),
        makeContentViewFit: Boolean = false
    ) = view.insertNavigationBackdropConstrained(insets, color, elevation, makeContentViewFit)

    /**
     * Consumes all system insets available in this view
     */
    fun consumeAllInsets() = consumeInsets(start = true, end = true, bottom = true)

    /**
     * Consumes bottom navigation inset if bottom is applied
     */
    fun consumeInsets(
        start: Boolean = false,
        end: Boolean = false,
        bottom: Boolean = false
    ) = insetConsumer.consumeInsets(
        start = start,
        end = end,
        bottom = bottom
    )

    /**
     * Gives access to [WindowInsetsCompat] consumed by this module
     */
    fun getConsumedInsets(): WindowInsetsCompat = insetConsumer.getInsets()

    /**
     * Applies insets to the child element with the id. This means padding will be applied.
     */
    fun applyToChild(@IdRes childId: Int) = applyNavigationInsets(view.findViewById<View>(childId)!!)

    /**
     * Applies insets on the View itself. This means padding will be applied.
     */
    fun applyToView() = applyNavigationInsets(view)

    /**
     * Top is left out, so the status bar inset is not applied here. Padding comes from the
     * captured insets whether or not consumeInsets has been called.
     */
    private fun applyNavigationInsets(view: View) =
        view.applyInset(insets, start = true, end = true, bottom = true)
}
