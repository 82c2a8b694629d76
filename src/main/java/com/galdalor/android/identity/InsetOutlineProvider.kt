package com.galdalor.android.identity

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A reusable provider, to allow insetting RoundedCorner.
 *
 * @property insetLeft Left margin to be inset.
 * @property insetTop Top margin to be inset.
 * @property insetRight Right margin to be inset.
 * @property insetBottom Bottom margin to be inset.
 * @property cornerRadius Corner radius after inset.
*/
internal class InsetOutlineProvider (
    private val insetLeft: Int = 0,
    private val insetTop: Int = 0,
    private val insetRight: Int = 0,
    private val insetBottom: Int = 0,
    private val cornerRadius: Float = 0f,
) : ViewOutlineProvider() {

    /**
     * If the view or outline is null, the outline is left unchanged.
     */
    override fun getOutline(view: View?, outline: Outline?) {
        if (null != outline && null != view) {
            // The outline is the view bounds shrunk by the insets. A 100x50 view with 10 on every
            // side gives (10, 10, 90, 40).
            Rect(0, 0, view.width, view.height).apply {
                set(
                    left + insetLeft,
                    top + insetTop,
                    right - insetRight,
                    bottom - insetBottom
                )
                // A zero or negative radius gives square corners.
                if (cornerRadius > 0f) {
                    outline.setRoundRect(this, cornerRadius)
                } else {
                    outline.setRect(this)
                }
            }
        }
    }
}
