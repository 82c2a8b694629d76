/*
 * Adds a fixed pixel gap below each RecyclerView item, optionally leaving the last adapter item
 * without it.
 */
package com.galdalor.android.identity

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration(
    @Px private val spacing: Int,
    val skipLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With itemCount 5, the view at adapter position 4 keeps its default bottom offset; a null
        // adapter yields null, which never matches, so spacing applies.
        if (skipLast && parent.adapter?.itemCount?.minus(1) == parent.getChildAdapterPosition(view)) return
        outRect.bottom = spacing
    }
}
