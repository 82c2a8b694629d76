/*
 * Shows header and content rows in a RecyclerView by mapping each item's subtype to a view-type
 * constant, creating the matching holder for that constant and binding the item back by casting it
 * to the type that holder expects. Content holders get the click callback and the country selector
 * mode when they are created.
 */
package com.galdalor.android.identity

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.CountryListItem as ListItem

internal class ContentListAdapter(
    private val contentClickListener: (content: ListItem.ContentItem) -> Unit,
    private val countrySelectorMode: CountryProviderBase
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback) {

    companion object {

        const val TYPE_HEADER = 4

        const val TYPE_CONTENT = 5
    }

    /**
     * Throws IllegalStateException when the item at position is not a T, so a holder paired with
     * the wrong item fails loudly instead of binding wrong data.
     */
    private inline fun <reified T> castItemAt(position: Int): T =
        getItem(position) as? T ?: error("Cannot get list item at $position.")

    /**
     * Two item subtypes map to two view types, so adding a subtype needs a new constant here and a
     * branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ListItem.HeaderItem -> TYPE_HEADER
            is ListItem.ContentItem -> TYPE_CONTENT
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> holder.bindHeader(castItemAt(position))
            is ContentViewHolder -> holder.bind(castItemAt(position))
            else -> error("Cannot bind view for holder $holder.")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER -> TitleViewHolder.create(parent)
            TYPE_CONTENT -> ContentViewHolder.create(parent, contentClickListener, countrySelectorMode)
            else -> error("Cannot create holder for type $viewType.")
        }

    // Items are never reported as the same, so every list update rebinds all rows.
    object ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = false

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = false
    }
}
