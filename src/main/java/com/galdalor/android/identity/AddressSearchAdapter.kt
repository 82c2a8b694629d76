/*
 * Shows address search results in a RecyclerView, one text row per address. submitItems diffs the
 * new list against the held items, swaps the contents and dispatches only the resulting changes.
 * Each row's text comes from the presenter formatter, and a tap on a row passes that address to
 * the callback.
 */
package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galdalor.android.design.R
import com.galdalor.android.identity.TextValueSet as Address

internal class AddressSearchAdapter(
    val presenter: Address.ValuesFormatter = Address.DefaultValuesFormatter.defaultFormatter,
    val callback: ItemClickListener
) : RecyclerView.Adapter<AddressSearchAdapter.AddressSearchResultViewHolder>() {

    val items = mutableListOf<Address>()

    /**
     * The diff must be calculated before items is cleared, because the callback reads the same
     * list object as its old list. Dispatch runs after the swap so the rebound rows read the new
     * data.
     */
    private fun applyDiffUpdates(newItems: List<Address>) {
        val result = DiffUtil.calculateDiff(
            AddressDiffCallback(
                oldList = items,
                newList = newItems
            )
        )
        items.clear()
        items += newItems
        result.dispatchUpdatesTo(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(value: List<Address>) {
        applyDiffUpdates(value)
    }

    internal inner class AddressSearchResultViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        itemLayoutId: Int
    ) :
        RecyclerView.ViewHolder(inflater.inflate(itemLayoutId, parent, false)) {

        fun bind(listItem: Address) {
            // The view is looked up on every bind, and the !! throws if the inflated layout lacks
            // this TextView.
            itemView.findViewById<TextView>(R.id.address_search_result_text)!!.run {
                text = presenter.format2(listItem)
                setOnClickListener {
                    callback.onItemClick(listItem)
                }
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(address: Address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSearchResultViewHolder {
        return AddressSearchResultViewHolder(
            LayoutInflater.from(parent.context),
            parent,
            R.layout.item_address_search_result
        )
    }

    override fun onBindViewHolder(holder: AddressSearchResultViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
    /**
     * The id is just the index, so after a reorder the same id refers to a different address.
     */
    override fun getItemId(position: Int) = position.toLong()
}
