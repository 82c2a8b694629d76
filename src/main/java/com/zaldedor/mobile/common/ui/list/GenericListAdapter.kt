/*
 * RecyclerView adapter that shows mixed model types by handing each item to a
 * ModelItemViewHolderBinder chosen by the item's class. GenericDiffCallback is built from the same
 * binder map. An item's runtime class gives its binder's view type. That view type then finds the
 * binder that creates, binds, detaches and recycles the holder.
 */
package com.zaldedor.mobile.common.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class GenericListAdapter(
    viewBinders: Map<Class<out Any>, ModelItemViewHolderBinder<Any, in RecyclerView.ViewHolder>>
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    GenericDiffCallback(viewBinders)
) {
    @Suppress("UNCHECKED_CAST")
    private val binderByModelClass =
        viewBinders as Map<Class<out Any>, ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>>
    /**
     * associateBy keeps only the last binder for a repeated viewType, so each binder needs its own
     * viewType.
     */
    private val binderByViewType = binderByModelClass.values.associateBy { it.viewType }

    private fun binderForViewType(viewType: Int): ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder> {
        return binderByViewType.getValue(viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // The lookup uses the item's exact class, so a subclass of a registered model class has no
        // entry and getValue throws NoSuchElementException.
        return binderByModelClass.getValue(getItem(position)::class.java).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = binderForViewType(getItemViewType(position))
        binder.bindViewHolder(getItem(position), holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return binderForViewType(viewType).createViewHolder(parent)
    }

    override fun onCurrentListChanged(
        previousList: MutableList<Any>,
        currentList: MutableList<Any>
    ) {
        super.onCurrentListChanged(previousList, currentList)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        binderForViewType(holder.itemViewType).onViewDetached(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        binderForViewType(holder.itemViewType).onViewRecycled(holder)
        super.onViewRecycled(holder)
    }
}
