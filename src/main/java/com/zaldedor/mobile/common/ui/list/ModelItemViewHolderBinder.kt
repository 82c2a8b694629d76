package com.zaldedor.mobile.common.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * This class represents a binder for model similar to ViewHolder that holds a view
 * but it holds a model as well and it holds the view creation method
 */
abstract class ModelItemViewHolderBinder<M, VH : RecyclerView.ViewHolder>(
    /**
     * returns the model class supported by the binder
     */
    val modelClass: Class<out M>
) : DiffUtil.ItemCallback<M>() {

    /**
     * returns the view holder type
     */
    abstract val viewType: Int

    /**
     * this should bind the model to the model widget
     */
    abstract fun bindViewHolder(item: M, viewHolder: VH)

    /**
     * this should create the view holder and initialise the model widget
     */
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * called when the view holder is detached to parent view
     */
    open fun onViewDetached(viewHolder: VH) {}

    /**
     * called when the view holder is recycled
     */
    open fun onViewRecycled(viewHolder: VH) {}
}
