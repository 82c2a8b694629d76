package com.zaldedor.mobile.common.ui.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Diffs a mixed list: items of different classes never match; items of one class are compared by
 * the binder registered for that class.
 */
class GenericDiffCallback(
    private val viewBinders: Map<Class<out Any>, ModelItemViewHolderBinder<Any, in RecyclerView.ViewHolder>>
) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem::class == newItem::class && viewBinders[oldItem.javaClass]?.areItemsTheSame(oldItem, newItem) == true

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        viewBinders[oldItem.javaClass]?.areContentsTheSame(oldItem, newItem) == true
}
