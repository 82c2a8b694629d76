package com.galdalor.android.identity

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Class used to modify the outline of any view to be a rounded rectangle with an insets
 * Usage:
 * ```
 * myCardView.outlineProvider = RoundedRectOutlineProvider(left = 10, radius = 15)
 * ```
 * @param left - left inset of the rounded rectangle; optional
 * @param top - top inset of the rounded rectangle; optional
 * @param right - right inset of the rounded rectangle; optional
 * @param bottom - bottom inset of the rounded rectangle; optional
 * @param radius - the inner rotation radius of the corners of the rounded rectangle;
 * if set to value <= 0 it will simply treat the outline as rectangular; optional
 */
internal class RoundedRectOutlineProvider(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val radius: Float = 0f,
) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        // With a null view or outline, the outline is left unchanged.
        if (view == null || outline == null) return

        // Starts from the view's full bounds and shrinks each side by its inset. Example: a 100x50
        // view with left=10 and bottom=5 gives Rect(10, 0, 100, 45).
        val rect = Rect(0, 0, view.width, view.height)
        rect.set(rect.left + left, rect.top + top, rect.right - right, rect.bottom - bottom)

        // A radius of zero or less gives a plain rectangle instead of rounded corners.
        if (radius > 0) {
            outline.setRoundRect(rect, radius)
        } else {
            outline.setRect(rect)
        }
    }
}
