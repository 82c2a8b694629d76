/*
 * Connects ListSectionHeaderItem models to ListSectionHeaderViewHolder rows in a list.
 * createViewHolder inflates the header layout and bindViewHolder hands the model to the holder.
 * The two diff checks decide when a header row can be kept or must be redrawn.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zaldedor.mobile.common.ui.list.ModelItemViewHolderBinder
import com.zaldedor.mobile.transactions.R

class ListSectionHeaderViewBinder :
    ModelItemViewHolderBinder<ListSectionHeaderItem, ListSectionHeaderViewHolder>(ListSectionHeaderItem::class.java) {

    /**
     * The header layout id doubles as the view type, so the type and the inflated layout always
     * match.
     */
    override val viewType get() = itemResId();

    override fun areItemsTheSame(oldItem: ListSectionHeaderItem, newItem: ListSectionHeaderItem) =
        oldItem == newItem

    /**
     * Headers count as having the same content when the string forms of their deferred texts are
     * equal.
     */
    override fun areContentsTheSame(oldItem: ListSectionHeaderItem, newItem: ListSectionHeaderItem) =
        oldItem.headerText.toString() == newItem.headerText.toString()

    override fun bindViewHolder(model: ListSectionHeaderItem, viewHolder: ListSectionHeaderViewHolder) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): ListSectionHeaderViewHolder =
        ListSectionHeaderViewHolder(LayoutInflater.from(parent.context).inflate(itemResId(), parent, false))

    companion object {
        @LayoutRes
        fun itemResId(): Int = R.layout.transactions_list_header
    }
}
