/*
 * Places solid colored views along the window edges that the system bars cover. Each public entry
 * point handles every side whose system window inset is positive: it builds layout params that
 * size a strip to that inset. addBackdropView then reuses or creates a view with the side's fixed
 * id and applies its color and elevation. On a ConstraintLayout root, children can also be
 * re-anchored from the parent edge to the strip, with start and end constraints moved by
 * direction-specific adjusters. The top side has its own entry points using the status bar color,
 * while left, right and bottom use the navigation bar color.
 */
package com.galdalor.android.identity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.galdalor.android.retail.journey.R
import com.galdalor.deferredresources.DeferredDimension

object SystemBarBackdropInserter {

    /**
     * Each side has one fixed view id, which lets later calls find and reuse the same backdrop and
     * lets children be constrained to it.
     */
    @IdRes
    private fun backdropId(boxSide: BoxSide): Int = when (boxSide) {
        BoxSide.LEFT -> R.id.backbaseRetail_leftSystemBarBackdrop
        BoxSide.TOP -> R.id.backbaseRetail_topSystemBarBackdrop
        BoxSide.RIGHT -> R.id.backbaseRetail_rightSystemBarBackdrop
        BoxSide.BOTTOM -> R.id.backbaseRetail_bottomSystemBarBackdrop
    }

    private fun addBackdropView(
        parent: ViewGroup,
        @IdRes backdropId: Int,
        layoutParams: ViewGroup.LayoutParams,
        @ColorInt backdropColor: Int,
        elevation: DeferredDimension
    ) {
        // Lookup by id lets a repeated call update the existing view's color, elevation and size
        // instead of stacking another view on the same side.
        val existing = parent.findViewById<View>(backdropId)
        val view = existing ?: View(parent.context)
        view.id = backdropId
        view.setBackgroundColor(backdropColor)
        // The deferred dimension is resolved with the view's own context into the float that
        // View.elevation takes.
        view.elevation = elevation.resolveExact(view.context)
        view.layoutParams = layoutParams
        if (existing == null) {
            // Only add to the parent if not already existing.
            parent.addView(view)
        }
    }

    /**
     * Starts from MATCH_PARENT both ways and narrows only the axis across the bar, so the strip
     * spans the whole edge; a bottom inset of 48 px gives MATCH_PARENT by 48 with bottom gravity.
     */
    private fun frameBackdropParams(boxSide: BoxSide, insets: WindowInsetsCompat): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
            when (boxSide) {
                BoxSide.LEFT -> {
                    gravity = Gravity.LEFT
                    width = insets.systemWindowInsetLeft
                }
                BoxSide.TOP -> {
                    gravity = Gravity.TOP
                    height = insets.systemWindowInsetTop
                }
                BoxSide.RIGHT -> {
                    gravity = Gravity.RIGHT
                    width = insets.systemWindowInsetRight
                }
                BoxSide.BOTTOM -> {
                    gravity = Gravity.BOTTOM
                    height = insets.systemWindowInsetBottom
                }
            }
        }
    }

    private fun insertFrameBackdrop(
        parent: FrameLayout,
        boxSide: BoxSide,
        insets: WindowInsetsCompat,
        @ColorInt backdropColor: Int,
        elevation: DeferredDimension
    ) {
        addBackdropView(
            parent,
            backdropId(boxSide),
            layoutParams = frameBackdropParams(boxSide, insets),
            backdropColor,
            elevation
        )
    }

    /**
     * Size 0 is match-constraint in ConstraintLayout, so the axis along the bar stretches between
     * the two parent constraints set by the reset helper while the other axis is fixed to the
     * inset; a left inset of 24 px yields a 24-wide strip pinned to top, bottom and left.
     */
    private fun constraintBackdropParams(boxSide: BoxSide, insets: WindowInsetsCompat): ConstraintLayout.LayoutParams {
        return LayoutParams(0, 0).apply {
            when (boxSide) {
                BoxSide.LEFT -> {
                    resetVerticalConstraints()
                    leftToLeft = PARENT_ID
                    width = insets.systemWindowInsetLeft
                }
                BoxSide.TOP -> {
                    resetHorizontalConstraints()
                    topToTop = PARENT_ID
                    height = insets.systemWindowInsetTop
                }
                BoxSide.RIGHT -> {
                    resetVerticalConstraints()
                    rightToRight = PARENT_ID
                    width = insets.systemWindowInsetRight
                }
                BoxSide.BOTTOM -> {
                    resetHorizontalConstraints()
                    bottomToBottom = PARENT_ID
                    height = insets.systemWindowInsetBottom
                }
            }
        }
    }

    /**
     * Adds or updates the strip for one side and, when padParentViews is set, moves children that
     * touch that parent edge so they sit beside the strip instead of under it.
     */
    private fun insertConstraintBackdrop(
        parent: ConstraintLayout,
        boxSide: BoxSide,
        insets: WindowInsetsCompat,
        padParentViews: Boolean,
        @ColorInt backdropColor: Int,
        elevation: DeferredDimension
    ) {
        addBackdropView(
            parent,
            backdropId(boxSide),
            layoutParams = constraintBackdropParams(boxSide, insets),
            backdropColor,
            elevation
        )
        // Without padParentViews the children keep their parent constraints and may lie beneath
        // the strip.
        if (!padParentViews) return
        // Children constrained to the parent edge of this side are re-anchored to the backdrop,
        // skipping the backdrop view itself.
        val (adjustParentStartConstraints: (LayoutParams, Int) -> Unit, adjustParentEndConstraints: (LayoutParams, Int) -> Unit) = when (parent.layoutDirection) {
            // In RTL the left side is the end edge, so the start adjuster destructured here is the
            // one calling adjustEndConstraints, and the right side gets adjustStartConstraints; in
            // LTR the names match the sides.
            View.LAYOUT_DIRECTION_RTL -> Pair(RtlEndAdjuster, RtlStartAdjuster)
            else /* LAYOUT_DIRECTION_LTR */ -> Pair(LtrStartAdjuster, LtrEndAdjuster)
        }
        parent.children.filter { it.id != backdropId(boxSide) }
            .forEach {
                // Every other child must carry ConstraintLayout params, or this cast throws
                // ClassCastException.
                val layoutParams = it.layoutParams as LayoutParams
                when (boxSide) {
                    BoxSide.LEFT -> {
                        // Only children anchored to the parent's left edge move: leftToLeft =
                        // PARENT_ID becomes leftToRight = left backdrop, and clearing leftToLeft
                        // leaves the backdrop as the only left anchor.
                        if (layoutParams.leftToLeft == PARENT_ID) {
                            layoutParams.leftToRight = R.id.backbaseRetail_leftSystemBarBackdrop
                            layoutParams.leftToLeft = LayoutParams.UNSET
                        }
                        // Left/right and start/end constraints are separate fields, so a start or
                        // end constraint on the parent is moved as well; otherwise the child could
                        // still hold to the parent edge through it.
                        adjustParentStartConstraints.invoke(
                            layoutParams,
                            R.id.backbaseRetail_leftSystemBarBackdrop
                        )
                    }
                    BoxSide.TOP -> {
                        // A child with topToTop on the parent ends up with topToBottom on the top
                        // strip, so it begins just below it.
                        if (layoutParams.topToTop == PARENT_ID) {
                            layoutParams.topToBottom = R.id.backbaseRetail_topSystemBarBackdrop
                            layoutParams.topToTop = LayoutParams.UNSET
                        }
                        // Vertical constraints need no 'adjusting'
                    }
                    BoxSide.RIGHT -> {
                        // rightToRight on the parent becomes rightToLeft on the right strip, so
                        // the child ends where the strip begins.
                        if (layoutParams.rightToRight == PARENT_ID) {
                            layoutParams.rightToLeft = R.id.backbaseRetail_rightSystemBarBackdrop
                            layoutParams.rightToRight = LayoutParams.UNSET
                        }
                        adjustParentEndConstraints.invoke(
                            layoutParams,
                            R.id.backbaseRetail_rightSystemBarBackdrop
                        )
                    }
                    BoxSide.BOTTOM -> {
                        if (layoutParams.bottomToBottom == PARENT_ID) {
                            // bottomToBottom on the parent becomes bottomToTop on the bottom
                            // strip, keeping the child above it.
                            layoutParams.bottomToTop = R.id.backbaseRetail_bottomSystemBarBackdrop
                            layoutParams.bottomToBottom = LayoutParams.UNSET
                        }
                        // Vertical constraints need no 'adjusting'
                    }
                }
                // The params were changed in place; assigning them back through setLayoutParams
                // requests a new layout so the changed constraints take effect.
                it.layoutParams = layoutParams
            }
    }

    // Moves an end/start constraint on the parent onto the given backdrop
    internal fun adjustEndConstraints(params: LayoutParams, @IdRes endStartTarget: Int) {
        // Any other end constraint, such as one already pointing at a sibling or a backdrop, is
        // left alone, so a second call changes nothing.
        if (params.endToEnd == PARENT_ID) {
            params.endToEnd = LayoutParams.UNSET
            params.endToStart = endStartTarget
        }
    }

    /**
     * startToStart on the parent becomes startToEnd on the target, placing the child right after
     * the strip; other start constraints stay as they are.
     */
    internal fun adjustStartConstraints(params: LayoutParams, @IdRes startEndTarget: Int) {
        if (params.startToStart == PARENT_ID) {
            params.startToStart = LayoutParams.UNSET
            params.startToEnd = startEndTarget
        }
    }

    /**
     * Returns the highest elevation among the direct children, or 0f when there are none; children
     * at 2f and 8f give 8f.
     */
    @Px
    @JvmStatic
    fun maxChildElevation(parentView: ViewGroup): Float {
        return parentView.children.maxByOrNull { it.elevation }?.elevation ?: 0f
    }

    private inline fun <reified V : ViewGroup> forEachInsetSide(
        parent: V,
        insets: WindowInsetsCompat,
        applyInsets: (V, BoxSide) -> Unit
    ) {
        if (insets.systemWindowInsetLeft > 0) applyInsets(parent, BoxSide.LEFT)
        if (insets.systemWindowInsetRight > 0) applyInsets(parent, BoxSide.RIGHT)
        if (insets.systemWindowInsetBottom > 0) applyInsets(parent, BoxSide.BOTTOM)
    }

    /**
     * Handles left, right and bottom only; the top strip comes from insertTopBackdrop. A side with
     * zero inset gets no call, so a strip added for it earlier is left as it was.
     */
    @JvmStatic
    fun insertSystemBarBackdrops(
        root: FrameLayout,
        insets: WindowInsetsCompat,
        color: TextColor,
        elevation: DeferredDimension
    ) {
        // The navigation bar color is resolved against the root's context separately for each side
        // that gets a strip.
        if (insets.systemWindowInsetLeft > 0) {
            insertFrameBackdrop(
                root,
                BoxSide.LEFT,
                insets,
                color.resolveNavigationBarColor(root.context),
                elevation
            )
        }
        if (insets.systemWindowInsetRight > 0) {
            insertFrameBackdrop(
                root,
                BoxSide.RIGHT,
                insets,
                color.resolveNavigationBarColor(root.context),
                elevation
            )
        }
        if (insets.systemWindowInsetBottom > 0) {
            insertFrameBackdrop(
                root,
                BoxSide.BOTTOM,
                insets,
                color.resolveNavigationBarColor(root.context),
                elevation
            )
        }
    }

    /**
     * Covers the same three sides on a ConstraintLayout. With padParentViews, each side in turn
     * re-anchors children, and since only constraints still on the parent are rewritten, a later
     * side or a repeated call leaves earlier re-anchoring intact.
     */
    @JvmStatic
    fun insertSystemBarBackdropsConstrained(
        root: ConstraintLayout,
        insets: WindowInsetsCompat,
        color: TextColor,
        elevation: DeferredDimension,
        padParentViews: Boolean
    ) {
        if (insets.systemWindowInsetLeft > 0) {
            insertConstraintBackdrop(
                root,
                BoxSide.LEFT,
                insets,
                padParentViews,
                color.resolveNavigationBarColor(root.context),
                elevation

            )
        }
        if (insets.systemWindowInsetRight > 0) {
            insertConstraintBackdrop(
                root,
                BoxSide.RIGHT,
                insets,
                padParentViews,
                color.resolveNavigationBarColor(root.context),
                elevation
            )
        }
        if (insets.systemWindowInsetBottom > 0) {
            insertConstraintBackdrop(
                root,
                BoxSide.BOTTOM,
                insets,
                padParentViews,
                color.resolveNavigationBarColor(root.context),
                elevation
            )
        }
    }

    /**
     * The top counts when systemWindowInsetTop is positive (the test of WindowInsetsHelper.hasTopInset).
     */
    private inline fun <reified V : ViewGroup> applyTopInset(
        parent: V,
        insets: WindowInsetsCompat,
        insertTopBackdrop: (V, BoxSide) -> Unit
    ) {
        @Suppress("DEPRECATION")
        if (insets.systemWindowInsetTop > 0) {
            // The lambda receives parent typed as V, so the FrameLayout and ConstraintLayout
            // callers share this one check.
            insertTopBackdrop(parent, BoxSide.TOP)
        }
    }

    /**
     * Unlike the other sides, the top strip takes the status bar color resolved from the given
     * TextColor.
     */
    @JvmStatic
    fun insertTopBackdrop(
        root: FrameLayout,
        insets: WindowInsetsCompat,
        color: TextColor,
        elevation: DeferredDimension
    ) {
        applyTopInset(root, insets) { parent, boxSide ->
            insertFrameBackdrop(
                parent,
                boxSide,
                insets,
                color.resolveStatusBarColor(parent.context),
                elevation
            )
        }
    }
    /**
     * ConstraintLayout form of insertTopBackdrop; with padParentViews, children on the parent's
     * top edge are moved below the strip.
     */
    @JvmStatic
    fun insertTopBackdropConstrained(
        root: ConstraintLayout,
        insets: WindowInsetsCompat,
        color: TextColor,
        elevation: DeferredDimension,
        padParentViews: Boolean
    ) {
        applyTopInset(root, insets) { parent, boxSide ->
            insertConstraintBackdrop(
                parent,
                boxSide,
                insets,
                padParentViews,
                color.resolveStatusBarColor(parent.context),
                elevation
            )
        }
    }

    /**
     * Pins start and end to the parent so a zero width stretches across it; the top and bottom
     * strips rely on this.
     */
    private fun LayoutParams.resetHorizontalConstraints() {
        startToStart = PARENT_ID
        endToEnd = PARENT_ID
    }

    /**
     * Pins top and bottom to the parent so a zero height stretches over its full height; the left
     * and right strips rely on this.
     */
    private fun LayoutParams.resetVerticalConstraints() {
        topToTop = PARENT_ID
        bottomToBottom = PARENT_ID
    }
}
