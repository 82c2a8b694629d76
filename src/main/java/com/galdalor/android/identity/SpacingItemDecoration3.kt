/*
 * Adds a top inset above the first item and a bottom inset below the last one.
 */
package com.galdalor.android.identity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration3(private val top: Int = 0, private val bottom: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        // The last position comes from the adapter's item count in state.
        val isLastItem = position == count - 1

        if (isLastItem) {
            outRect.bottom = bottom
            outRect.top = 0
        }

        // With a single item, position 0 is also the last, so it gets both insets.
        if (position == 0) {
            outRect.top = top
            if (!isLastItem)
                outRect.bottom = 0
        }
    }
}
