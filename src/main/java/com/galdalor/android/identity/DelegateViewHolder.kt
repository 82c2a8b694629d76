package com.galdalor.android.identity

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a [DelegatingListAdapter]: its [root] view, which the row's [ItemDelegate] binds. */
class DelegateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val root: View? get() = itemView

    /** The row's view, as the Java binders read it. */
    fun getItemView(): View = itemView
}
