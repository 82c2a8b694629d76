package com.galdalor.android.identity

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Class for rounded rectangle outline.
 *
 * @property radius Float value for outline radius.
 * @property left Inset from the left edge of the view
 * @property top Inset from the top edge of the view
 * @property right Inset from the right edge of the view
 * @property bottom Inset from the bottom edge of the view
 */
class RoundedOutlineProvider(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val radius: Float = 0f
) : ViewOutlineProvider() {

    /** @suppress */
    override fun getOutline(view: View?, outline: Outline?) {
        // If either argument is null, the outline is left unchanged.
        if (outline == null || view == null) return
        // Insets shrink the view bounds. For example, a 100x50 view with left=10 and right=10
        // gives Rect(10, 0, 90, 50).
        val rect = Rect(0, 0, view.width, view.height).let {
            it.set(
                it.left + left,
                it.top + top,
                it.right - right,
                it.bottom - bottom
            ); it
        }
        // A radius of zero or below falls back to a plain rectangle.
        if (radius > 0) {
            outline.setRoundRect(rect, radius)
            return
        }
        outline.setRect(rect)
    }
}
