/*
 * Adds colored backdrop views to a FrameLayout or ConstraintLayout behind the system bars reported
 * by a WindowInsetsCompat. The public functions pick the edges: navigation backdrops go on the
 * left, right and bottom edges whose inset is positive, and the status backdrop goes on the top
 * edge when shouldPadStatusBars is set. For each edge they resolve the color and build layout
 * params whose thickness equals that edge's inset. ensureBackdrop then creates or updates a view
 * with a fixed id for that edge. In the ConstraintLayout variant, children can then be moved off
 * the covered parent edge onto the backdrop.
 */
package com.galdalor.android.retail.journey.systemui.internal

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.forEach
import com.galdalor.android.retail.journey.R
import com.galdalor.android.retail.journey.systemui.color.resolveNavigationBarColor
import com.galdalor.android.retail.journey.systemui.color.resolveStatusBarColor
import com.galdalor.android.retail.journey.systemui.shouldPadStatusBars
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDimension

/**
 * Inserts a backdrop view behind every system navigation bar that takes up space in [insets].
 */
fun FrameLayout.insertNavigationBackdrop(
    insets: WindowInsetsCompat,
    color: DeferredColor,
    elevation: DeferredDimension,
) = forEachSystemNavigationBarPosition(insets) { position ->
    insertSystemBarBackdrop(position, insets, color.resolveNavigationBarColor(context), elevation)
}

/**
 * Inserts a backdrop view behind every system navigation bar that takes up space in [insets]. When
 * [adjustChildren] is true, children constrained to the covered parent edge are constrained to the backdrop instead.
 */
fun ConstraintLayout.insertNavigationBackdropConstrained(
    insets: WindowInsetsCompat,
    color: DeferredColor,
    elevation: DeferredDimension,
    adjustChildren: Boolean,
) = forEachSystemNavigationBarPosition(insets) { position ->
    insertSystemBarBackdrop(position, insets, adjustChildren, color.resolveNavigationBarColor(context), elevation)
}

/**
 * Inserts a backdrop view behind the system status bar if [insets] require it.
 */
fun FrameLayout.insertStatusBackdrop(
    insets: WindowInsetsCompat,
    color: DeferredColor,
    elevation: DeferredDimension,
) = forEachSystemStatusBarPosition(insets) { position ->
    insertSystemBarBackdrop(position, insets, color.resolveStatusBarColor(context), elevation)
}

/**
 * Inserts a backdrop view behind the system status bar if [insets] require it. When [adjustChildren] is true,
 * children constrained to the top of the parent are constrained to the backdrop instead.
 */
fun ConstraintLayout.insertStatusBackdropConstrained(
    insets: WindowInsetsCompat,
    color: DeferredColor,
    elevation: DeferredDimension,
    adjustChildren: Boolean,
) = forEachSystemStatusBarPosition(insets) { position ->
    insertSystemBarBackdrop(position, insets, adjustChildren, color.resolveStatusBarColor(context), elevation)
}

/**
 * Places or updates the backdrop first, so its id exists in the layout before any child is
 * constrained to it.
 */
private fun ConstraintLayout.insertSystemBarBackdrop(
    position: SystemBarPosition,
    compat: WindowInsetsCompat,
    adjustChildren: Boolean,
    @ColorInt color: Int,
    elevation: DeferredDimension,
) {
    ensureBackdrop(getBackdropViewId(position), createBackdropLayoutParams(position, compat), color, elevation)
    // With adjustChildren false, the children keep their parent constraints and the backdrop only
    // overlaps them.
    if (!adjustChildren) return

    // Only a start constraint to the parent is replaced. Start constraints that point at sibling
    // views are left as they are.
    fun ConstraintLayout.LayoutParams.adjustStartConstraints(@IdRes startToEnd: Int) {
        if (startToStart == PARENT_ID) {
            startToStart = UNSET
            this.startToEnd = startToEnd
        }
    }

    fun ConstraintLayout.LayoutParams.adjustEndConstraints(@IdRes endToStart: Int) {
        if (endToEnd == PARENT_ID) {
            endToEnd = UNSET
            this.endToStart = endToStart
        }
    }

    // In RTL layouts the start side is on the right, so left and right map to the opposite logical edges.
    val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    // Worked example: in LTR, a child with startToStart = PARENT_ID next to a left bar gets
    // startToEnd = the left backdrop id. In RTL, the same left bar instead rewrites endToEnd =
    // PARENT_ID to endToStart = the left backdrop id.
    val adjustLeftConstraints: ConstraintLayout.LayoutParams.(Int) -> Unit =
        if (isRtl) ({ id -> adjustEndConstraints(id) }) else ({ id -> adjustStartConstraints(id) })
    val adjustRightConstraints: ConstraintLayout.LayoutParams.(Int) -> Unit =
        if (isRtl) ({ id -> adjustStartConstraints(id) }) else ({ id -> adjustEndConstraints(id) })

    // Skips the backdrop for this edge. Otherwise its own parent-edge constraint, set in
    // createBackdropLayoutParams, would be pointed at itself.
    forEach { child ->
        if (child.id == getBackdropViewId(position)) {
            return@forEach
        }

        // The cast expects every other child to carry ConstraintLayout.LayoutParams. Any other
        // params type throws ClassCastException.
        val params = child.layoutParams as ConstraintLayout.LayoutParams
        when (position) {
            // The side edges rewrite both the absolute left/right pair and the logical start/end
            // pair, because a child may be anchored through either pair. The top and bottom edges
            // have only one pair each.
            SystemBarPosition.LEFT -> {
                if (params.leftToLeft == PARENT_ID) {
                    params.leftToLeft = UNSET
                    params.leftToRight = R.id.backbaseRetail_leftSystemBarBackdrop
                }
                params.adjustLeftConstraints(R.id.backbaseRetail_leftSystemBarBackdrop)
            }
            SystemBarPosition.TOP -> {
                if (params.topToTop == PARENT_ID) {
                    params.topToTop = UNSET
                    params.topToBottom = R.id.backbaseRetail_topSystemBarBackdrop
                }
            }
            SystemBarPosition.RIGHT -> {
                if (params.rightToRight == PARENT_ID) {
                    params.rightToRight = UNSET
                    params.rightToLeft = R.id.backbaseRetail_rightSystemBarBackdrop
                }
                params.adjustRightConstraints(R.id.backbaseRetail_rightSystemBarBackdrop)
            }
            SystemBarPosition.BOTTOM -> {
                if (params.bottomToBottom == PARENT_ID) {
                    params.bottomToBottom = UNSET
                    params.bottomToTop = R.id.backbaseRetail_bottomSystemBarBackdrop
                }
            }
        }
        // Assigning the params back makes the view request a new layout, so the rewritten
        // constraints take effect.
        child.layoutParams = params
    }
}

private fun FrameLayout.insertSystemBarBackdrop(
    position: SystemBarPosition,
    compat: WindowInsetsCompat,
    @ColorInt color: Int,
    elevation: DeferredDimension,
) = ensureBackdrop(getBackdropViewId(position), createFrameParams(position, compat), color, elevation)

/**
 * Starting at 0 x 0 makes both dimensions match-constraint. The parent-matching axis stretches
 * between its two constraints, and the other axis is then fixed in pixels. Example: a left inset
 * of 48 gives width 48, stretched from the parent's top to its bottom.
 */
private fun createBackdropLayoutParams(
    position: SystemBarPosition,
    compat: WindowInsetsCompat,
) = ConstraintLayout.LayoutParams(0, 0).apply {
    when (position) {
        SystemBarPosition.LEFT -> {
            matchVerticalParent()
            leftToLeft = PARENT_ID
            width = compat.systemWindowInsetLeft
        }
        SystemBarPosition.TOP -> {
            matchHorizontalParent()
            topToTop = PARENT_ID
            height = compat.systemWindowInsetTop
        }
        SystemBarPosition.RIGHT -> {
            matchVerticalParent()
            rightToRight = PARENT_ID
            width = compat.systemWindowInsetRight
        }
        SystemBarPosition.BOTTOM -> {
            matchHorizontalParent()
            bottomToBottom = PARENT_ID
            height = compat.systemWindowInsetBottom
        }
    }
}

/**
 * Starts full size, then replaces one dimension with the inset, while gravity pins the view to
 * that edge. Example: a bottom inset of 126 gives a full-width strip 126 px tall at the bottom.
 */
private fun createFrameParams(
    position: SystemBarPosition,
    compat: WindowInsetsCompat,
) = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
    when (position) {
        SystemBarPosition.LEFT -> {
            gravity = Gravity.LEFT

            width = compat.systemWindowInsetLeft
        }
        SystemBarPosition.TOP -> {
            gravity = Gravity.TOP

            height = compat.systemWindowInsetTop
        }
        SystemBarPosition.RIGHT -> {
            gravity = Gravity.RIGHT

            width = compat.systemWindowInsetRight
        }
        SystemBarPosition.BOTTOM -> {
            gravity = Gravity.BOTTOM

            height = compat.systemWindowInsetBottom
        }
    }
}

/**
 * The fixed id per edge lets ensureBackdrop find a backdrop made by an earlier call. It is also
 * the id that children are constrained to.
 */
@IdRes
private fun getBackdropViewId(position: SystemBarPosition): Int = when (position) {
    SystemBarPosition.LEFT -> R.id.backbaseRetail_leftSystemBarBackdrop
    SystemBarPosition.TOP -> R.id.backbaseRetail_topSystemBarBackdrop
    SystemBarPosition.RIGHT -> R.id.backbaseRetail_rightSystemBarBackdrop
    SystemBarPosition.BOTTOM -> R.id.backbaseRetail_bottomSystemBarBackdrop
}

/**
 * Reuses the child with [id] or creates and adds a new one, then applies the backdrop styling and [params] to it.
 */
private fun ViewGroup.ensureBackdrop(
    @IdRes id: Int,
    params: ViewGroup.LayoutParams,
    @ColorInt color: Int,
    elevation: DeferredDimension,
) {
    // When a view with this id is found, it is restyled in place. Repeated calls with new insets
    // therefore resize it instead of stacking duplicates.
    val existing = findViewById<View>(id)
    val backdrop = existing ?: View(context)
    backdrop.id = id
    backdrop.setBackgroundColor(color)
    backdrop.elevation = elevation.resolveExact(backdrop.context)
    backdrop.layoutParams = params
    // Only a newly created view is added. A new backdrop goes after the existing children, so it
    // draws above children that have equal elevation.
    if (existing == null) {
        addView(backdrop)
    }
}

/**
 * Uses start and end rather than left and right, so the span follows the layout direction. With a
 * width of 0 it covers the full width.
 */
internal fun ConstraintLayout.LayoutParams.matchHorizontalParent() {
    startToStart = PARENT_ID
    endToEnd = PARENT_ID
}

internal fun ConstraintLayout.LayoutParams.matchVerticalParent() {
    topToTop = PARENT_ID
    bottomToBottom = PARENT_ID
}

/**
 * Checks only the left, right and bottom edges, in that order. The top edge belongs to the status
 * path. A zero inset skips its edge, so with no navigation bar the callback never runs.
 */
private inline fun <V : ViewGroup> V.forEachSystemNavigationBarPosition(
    compat: WindowInsetsCompat,
    function: V.(SystemBarPosition) -> Unit,
) {
    if (compat.systemWindowInsetLeft > 0) {
        function(SystemBarPosition.LEFT)
    }

    if (compat.systemWindowInsetRight > 0) {
        function(SystemBarPosition.RIGHT)
    }

    if (compat.systemWindowInsetBottom > 0) {
        function(SystemBarPosition.BOTTOM)
    }
}

/**
 * Calls back at most once, with TOP. The decision comes from shouldPadStatusBars, not from the top
 * inset value. The height still comes from systemWindowInsetTop.
 */
private inline fun <V : ViewGroup> V.forEachSystemStatusBarPosition(
    compat: WindowInsetsCompat,
    function: V.(SystemBarPosition) -> Unit,
) {
    if (compat.shouldPadStatusBars) {
        function(SystemBarPosition.TOP)
    }
}

/**
 * Returns 0 when the group has no children. Otherwise it returns the highest elevation among the
 * direct children only.
 */
@Px
internal fun ViewGroup.maxChildElevation(): Float =
    (children.maxByOrNull { it.elevation })?.elevation ?: 0F
