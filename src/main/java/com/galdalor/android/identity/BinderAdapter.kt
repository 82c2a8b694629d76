/*
 * Runs a RecyclerView list of mixed item types by handing each adapter callback to a ViewBinder,
 * chosen by the item's runtime class. There are two lookups. The class map finds a binder's view
 * type for a given item, and a view-type map built from the same binders serves callbacks that
 * only know the view type. BinderDiffCallback does the diffing over the same class map, and an
 * optional hook can tune the differ config.
 */
package com.galdalor.android.identity

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class BinderAdapter(
    private val viewBinders: Map<in Class<out Any>, ViewBinder>,
    asyncDifferConfigInitializer: AsyncDifferConfig.Builder<Any>.() -> Unit = {},
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(BinderDiffCallback(viewBinders))
        .apply(asyncDifferConfigInitializer)
        .build(),
) {

    init {
        // Stable ids come from each binder's getItemId, so the item ids depend on those binders.
        setHasStableIds(true)
    }

    // If two binders report the same view type, associateBy keeps only the last one, so each
    // binder needs its own view type.
    private val viewBinderById: Map<Int, ViewBinder> = viewBinders.values.associateBy {
        it.getViewType()
    }

    private fun getViewBinder(viewType: Int) = viewBinderById.getValue(viewType)

    override fun getItemId(position: Int) =
        getViewBinder(getItemViewType(position)).getItemId(getItem(position))

    // getValue matches the exact javaClass, so an item whose class is not a key (even a subclass
    // of one) throws NoSuchElementException.
    override fun getItemViewType(position: Int) =
        viewBinders.getValue(getItem(position).javaClass).getViewType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        getViewBinder(getItemViewType(position)).bind(getItem(position), holder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        getViewBinder(viewType).createViewHolder(parent)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        getViewBinder(holder.itemViewType).onViewDetached(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        getViewBinder(holder.itemViewType).onViewRecycled(holder)
        super.onViewRecycled(holder)
    }
}
