/*
 * Links header models to the header layout for a model-driven list. It reports the layout id as
 * the view type, compares models by value, inflates new holders and passes each model to its
 * holder's bind.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zaldedor.mobile.common.ui.list.ModelItemViewHolderBinder
import com.zaldedor.mobile.transactions.R

class ListHeaderViewBinder :
    ModelItemViewHolderBinder<ListHeaderItem, ListHeaderViewHolder>(
        ListHeaderItem::class.java
    ) {

    companion object {
        @LayoutRes
        val itemResId = R.layout.transactions_list_card_header
    }

    /**
     * The layout id doubles as the view type, so it must differ from the layouts of the other row
     * binders.
     */
    override val viewType: Int get() {
        return itemResId
    }

    override fun areContentsTheSame(oldItem: ListHeaderItem, newItem: ListHeaderItem): Boolean {
        // A data class's toString lists drawableRes, so this gives the same result as the equality
        // check below.
        return oldItem.toString() == newItem.toString()
    }

    override fun areItemsTheSame(oldItem: ListHeaderItem, newItem: ListHeaderItem): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(model: ListHeaderItem, viewHolder: ListHeaderViewHolder) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): ListHeaderViewHolder {
        // The parent supplies layout params only; RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(itemResId, parent, false)

        return ListHeaderViewHolder(view)
    }
}
