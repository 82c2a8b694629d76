/*
 * Draws a divider drawable below each child view of a RecyclerView, spanning the list's width
 * between its left and right padding.
 */
package com.galdalor.android.identity

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A class that can be used by [RecyclerView] to add decorations into an adapter view.
 */
internal class DividerItemDecoration2(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    /**
     * Drawing in onDrawOver paints the dividers on top of the child views instead of under them.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft: Int = parent.paddingLeft
        val dividerRight: Int = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // With no drawable there is nothing to draw, so the method returns early.
        if (divider == null || childCount < 0) {
            return
        }
        for (i in 0..childCount) {
            val child: View = parent.getChildAt(i) ?: return
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts under the child's bottom margin and is as tall as the drawable's
            // minimum height; child.bottom 200, bottomMargin 8 and minimum height 2 give bounds
            // from 208 to 210.
            val dividerTop: Int = child.bottom + params.bottomMargin
            val dividerBottom: Int = dividerTop + divider.minimumHeight
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(canvas)
        }
    }
}
