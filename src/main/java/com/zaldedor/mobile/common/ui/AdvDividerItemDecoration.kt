/*
 * Draws one drawable divider between RecyclerView items, taken from the theme's listDivider
 * attribute. getItemOffsets reserves room after each item, below it in VERTICAL mode or to its
 * right in HORIZONTAL mode, and onDraw then paints the drawable into that room for each attached
 * child. showInLastItem decides whether the final item also gets a divider, and dividerMargin
 * shortens both ends of every divider.
 */
package com.zaldedor.mobile.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class AdvDividerItemDecoration(
        context: Context,
        orientation: Int,
        private val showInLastItem: Boolean = false,
        private val dividerMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Stays null when the theme gives no listDivider drawable; then no offsets are reserved and
     * nothing is drawn.
     */
    private var divider: Drawable? = null
    private var orientation = HORIZONTAL

    init {
        // Index 0 matches the only entry in ATTRS, and the typed array is recycled as soon as the
        // drawable has been read.
        context.obtainStyledAttributes(ATTRS).apply {
            divider = getDrawable(0)
            recycle()
        }
        // Here the name resolves to the constructor argument, so the value passed in is checked
        // before it is stored in the field.
        setOrientation(orientation)
    }

    /**
     * The offset equals the drawable's intrinsic size, so drawVertical and drawHorizontal can fill
     * exactly this gap.
     */
    private fun setItemOffset(outRect: Rect, divider: Drawable) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    /**
     * Counts only the children currently attached to the RecyclerView, not the adapter's items.
     */
    private fun getDividerCount(parent: RecyclerView) =
        if (showInLastItem) parent.childCount else parent.childCount - 1

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        c.save()
        val top: Int
        val bottom: Int
        // With clipToPadding the canvas is clipped to the padded area so dividers never paint into
        // the padding; otherwise they span the full height, less the margin.
        if (parent.clipToPadding) {
            top = parent.paddingTop + dividerMargin
            bottom = parent.height - parent.paddingBottom - dividerMargin
            c.clipRect(
                    parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom
            )
        } else {
            top = dividerMargin
            bottom = parent.height - dividerMargin
        }
        val dividerCount = getDividerCount(parent)
        for (i in 0 until dividerCount) {
            val child = parent.getChildAt(i)
            val manager = parent.layoutManager!!
            // The translation is added so dividers follow items while they animate, for example
            // during a swipe.
            val endOffset = (manager.getDecoratedRight(child)
                    + child.translationX.roundToInt())
            divider?.run {
                setBounds(endOffset - intrinsicWidth, top, endOffset, bottom)
                draw(c)
            }
        }
        c.restore()
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        c.save()
        val left: Int
        val right: Int

        if (parent.clipToPadding) {
            left = parent.paddingLeft + dividerMargin
            right = parent.width - parent.paddingRight - dividerMargin
            c.clipRect(
                    left,
                    parent.paddingTop,
                    right,
                    parent.height - parent.paddingBottom
            )
        } else {
            left = dividerMargin
            right = parent.width - dividerMargin
        }

        val dividerCount = getDividerCount(parent)
        for (i in 0 until dividerCount) {
            val child = parent.getChildAt(i)
            val manager = parent.layoutManager!!
            // Example: a decorated bottom of 100 with translationY 3.4 rounds to 103, so a 2px
            // divider gets top 101 and bottom 103.
            val mBottom = (manager.getDecoratedBottom(child)
                    + child.translationY.roundToInt())
            val top = mBottom - (divider?.intrinsicHeight ?: 0)
            divider?.run {
                setBounds(left, top, right, mBottom)
                draw(c)
            }
        }
        c.restore()
    }

    private fun setOrientation(orientation: Int) {
        // Any value other than HORIZONTAL or VERTICAL throws IllegalArgumentException.
        require(!(orientation != HORIZONTAL && orientation != VERTICAL)) { "Invalid orientation. It should be either HORIZONTAL or VERTICAL" }
        this.orientation = orientation
    }

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        divider?.let {
            val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // This compares against the adapter-level item count, so only the true last item is
            // left without space.
            val isLastItem = itemPosition == state.itemCount - 1
            if (isLastItem && !showInLastItem) {
                outRect.setEmpty()
            } else {
                setItemOffset(outRect, it)
            }
        } ?: outRect.setEmpty()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // This guard is what the non-null assertions in the draw loops depend on.
        if (parent.layoutManager == null || divider == null) {
            return
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

}
