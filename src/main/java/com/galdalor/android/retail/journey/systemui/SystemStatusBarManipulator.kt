package com.galdalor.android.retail.journey.systemui

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import com.galdalor.android.retail.journey.systemui.internal.InsetConsumer
import com.galdalor.android.retail.journey.systemui.internal.insertStatusBackdrop
import com.galdalor.android.retail.journey.systemui.internal.insertStatusBackdropConstrained
import com.galdalor.android.retail.journey.systemui.internal.maxChildElevation
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDimension
import shared.common.ui.system.bars.util.setStatusBarBackdropColor
import shared.common.ui.system.bars.util.view.applyInset

/**
 * A standalone instance gets its own InsetConsumer, while SystemBarManipulator passes in its
 * shared one.
 */
@Suppress("UNUSED")
class SystemStatusBarManipulator<V : View>(
    private val view: V,
    private val insets: WindowInsetsCompat,
    internal val insetConsumer: InsetConsumer = InsetConsumer(insets, view.layoutDirection)
) {
    /**
     * Posts an update of the status bar backdrop color to the view.
     */
    fun setBackdropColor(backdropColor: DeferredColor) {
        // Posted to the view's queue, not applied immediately.
        view.post { setStatusBarBackdropColor(view, insets, backdropColor) }
    }

    @Suppress("unused")
    fun SystemStatusBarManipulator<FrameLayout>.insertBackdrop(
        color: DeferredColor = DeferredColor.Constant(Color.BLACK),
        elevation: DeferredDimension = DeferredDimension.Constant(view.maxChildElevation())
    ) = view.insertStatusBackdrop(insets, color, elevation)

    /**
     * Only callable on a manipulator over a ConstraintLayout; the elevation default is
     * view.maxChildElevation() evaluated at call time.
     */
    fun SystemStatusBarManipulator<ConstraintLayout>.insertConstrainedBackdrop(
        color: DeferredColor = DeferredColor.Constant(Color.BLACK),
        elevation: DeferredDimension = DeferredDimension.Constant(view.maxChildElevation()),
        makeContentViewFit: Boolean = false
    ) = view.insertStatusBackdropConstrained(insets, color, elevation, makeContentViewFit)

    /**
     * Consumes status bar inset if top is applied
     */
    fun consumeInsets() = insetConsumer.consumeInsets(
        top = true
    )

    /**
     * Gives access to [WindowInsetsCompat] consumed by this module
     */
    fun getConsumedInsets(): WindowInsetsCompat = insetConsumer.getInsets()

    /**
     * Applies insets to the child element with the id. This means padding will be applied.
     */
    fun applyToChild(@IdRes childId: Int) = applyStatusInsets(view.findViewById<View>(childId)!!)

    /**
     * Applies insets on the View itself. This means padding will be applied.
     */
    fun applyToView() = applyStatusInsets(view)

    /**
     * Pads only the top edge, which matches the single side that consumeInsets consumes.
     */
    private fun applyStatusInsets(view: View) =
        view.applyInset(insets, top = true)
}
