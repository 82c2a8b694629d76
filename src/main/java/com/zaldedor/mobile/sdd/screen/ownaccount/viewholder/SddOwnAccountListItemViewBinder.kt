/*
 * Maps OwnAccountItem models to account rows. It inflates the row layout, gives each holder the
 * callback that takes an account id, and leaves filling the row to the holder's bind. Its layout
 * id serves as the view type.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zaldedor.mobile.common.ui.list.ModelItemViewHolderBinder
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.domain.model.OwnAccountItem

internal class SddOwnAccountListItemViewBinder(
    private val itemActionBlock: (String) -> Unit
) : ModelItemViewHolderBinder<OwnAccountItem, SddOwnAccountListItemViewHolder>(OwnAccountItem::class.java) {

    companion object {
        @LayoutRes val itemResId = R.layout.sdd_own_accounts_list_item
    }

    override fun createViewHolder(parent: ViewGroup): SddOwnAccountListItemViewHolder {
        return SddOwnAccountListItemViewHolder(
            itemActionBlock,
            LayoutInflater.from(parent.context).inflate(itemResId, parent, false)
        )
    }

    override val viewType: Int get() = itemResId
    /**
     * Same-item checks rely on the model's equals; content checks compare toString output.
     */
    override fun areItemsTheSame(oldItem: OwnAccountItem, newItem: OwnAccountItem) = oldItem == newItem
    override fun areContentsTheSame(oldItem: OwnAccountItem, newItem: OwnAccountItem) =
        oldItem.toString() == newItem.toString()

    override fun bindViewHolder(
        model: OwnAccountItem,
        viewHolder: SddOwnAccountListItemViewHolder
    ) {
        // Each rebind of a reused holder points its click handler at this model.
        viewHolder.bind(model)
    }
}
