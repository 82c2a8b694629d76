/*
 * Links the divider marker to its divider layout for a model-driven list. It uses the layout id as
 * the view type, decides whether two models match, inflates new holders and passes binding on to
 * them.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zaldedor.mobile.common.ui.list.ModelItemViewHolderBinder
import com.zaldedor.mobile.transactions.R

class ListDividerViewBinder :
    ModelItemViewHolderBinder<ListDividerItem, ListDividerViewHolder>(
        ListDividerItem::class.java
    ) {

    companion object {
        @LayoutRes
        val itemResId = R.layout.transactions_list_divider_item
    }

    /**
     * The layout resource id also serves as the view type, so it stays distinct only while each
     * binder uses its own layout.
     */
    override val viewType: Int get() {
        return itemResId
    }

    /**
     * ListDividerItem has only one instance, so this check and areItemsTheSame below always return
     * true.
     */
    override fun areContentsTheSame(oldItem: ListDividerItem, newItem: ListDividerItem): Boolean {
        return oldItem.toString() == newItem.toString()
    }

    override fun areItemsTheSame(oldItem: ListDividerItem, newItem: ListDividerItem): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(model: ListDividerItem, viewHolder: ListDividerViewHolder) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): ListDividerViewHolder {
        // With attachToRoot false the parent only supplies layout params; RecyclerView attaches
        // the view itself.
        val view = LayoutInflater.from(parent.context).inflate(itemResId, parent, false)

        return ListDividerViewHolder(view)
    }
}
