/*
 * A RecyclerView ListAdapter that hands each item to the delegate found by findLastMatching and
 * uses that delegate's viewType to create and bind rows. It also keeps a selection: selectItem
 * toggles an item in selectedItems, and while selectionMode is on, rows are bound as selected or
 * unselected. Setting the mode or calling dispatchSelectionChange clears the selection and rebinds
 * the rows that were selected.
 */
package com.galdalor.android.identity

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class DelegatingListAdapter(
    private val delegates: List<ItemDelegate>,
    private val onSelectionChange: (List<Any>) -> Unit = {}
) : ListAdapter<Any, RecyclerView.ViewHolder>(ListItemDiffCallback2(delegates)) {

    // onSelectionChange receives this same list, not a copy, so what the callback holds changes
    // whenever the selection is later toggled or cleared.
    val selectedItems = mutableListOf<Any>()
    var selectionMode: Boolean = false
        set(value) {
            field = value
            refreshSelection()
        }

    /** Hands each row kind the list screen's click and long-click handlers. */
    fun setItemClicks(onItemClick: (Any?) -> Unit, onItemLongClick: (Any?) -> Unit) = delegates.forEach {
        it.onItemClick = onItemClick
        it.onItemLongClick = onItemLongClick
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val delegate = delegates.findLastMatching(item)
        return delegate.viewType
    }

    fun selectItem(item: Any) {
        selectedItems.toggleElement(item)
        onSelectionChange(selectedItems)
        notifyItemChanged(currentList.indexOf(item))
    }

    // The selection is cleared before the callback runs, so the callback always sees an empty
    // list.
    fun dispatchSelectionChange() {
        refreshSelection()
        onSelectionChange(selectedItems)
    }

    private fun refreshSelection() {
        // Row positions are collected before clear() so that the rows selected until now can be
        // rebound as unselected.
        val indexesToRefresh = selectedItems.map {
            currentList.indexOf(it)
        }

        selectedItems.clear()
        indexesToRefresh.forEach {
            notifyItemChanged(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegates.findLastWithType(viewType)
        return delegate.createVH.invoke(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is DelegateViewHolder) {
            throw IllegalArgumentException("ViewHolder must implement LayoutContainer")
        }
        if (position == -1) {
            return
        }
        try {
            val item = getItem(position)
            val delegate = delegates.findLastMatching(item)
            bindItem(holder, item, delegate)
        } catch (e: Exception) {
            // binding failures are reported with the row position
            throw IllegalStateException("Failed to bind item at position $position", e)
        }
    }

    private fun bindItem(
        holder: DelegateViewHolder,
        item: Any,
        delegate: ItemDelegate
    ) {
        // Outside selection mode, the plain bindItem is used and selectedItems is ignored.
        if (selectionMode) {
            if (selectedItems.contains(item)) {
                delegate.bindSelectedItem(holder, item)
            } else {
                delegate.bindUnselectedItem(holder, item)
            }
        } else {
            delegate.bindItem(holder, item)
        }

    }
}
