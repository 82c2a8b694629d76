package com.galdalor.android.identity

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.UiThread
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/*
 * Abstraction for a [RecyclerView.ViewHolder] for [FrameLayout] view and all its subclasses.
 *
 * @param container The [FrameLayout] held by this view holder.
 */
internal class FrameLayoutViewHolder(container: FrameLayout) : RecyclerView.ViewHolder(container) {
    companion object {
        @UiThread
        fun create(parent: ViewGroup): FrameLayoutViewHolder {
            val view = FrameLayout(parent.context).apply {
                // Full parent width; the height wraps the content.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // Views only save and restore their state when they have an id, so each container
                // gets a unique generated one and saving is enabled.
                id = ViewCompat.generateViewId()
                isSaveEnabled = true
            }

            return FrameLayoutViewHolder(view)
        }
    }
}
