/*
 * Turns a NewOwnAccountActionItem model into a list row. createViewHolder inflates the action
 * layout and hands the supplied callback to the holder, and bindViewHolder wires that callback to
 * the row's button on each bind. The layout id also serves as the view type, so rows built from
 * different layouts get different types.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zaldedor.mobile.common.ui.list.ModelItemViewHolderBinder
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.domain.model.NewOwnAccountActionItem

class SddOwnAccountListActionItemViewBinder(
    private val itemActionBlock: () -> Unit
) : ModelItemViewHolderBinder<NewOwnAccountActionItem, SddOwnAccountListActionItemViewHolder>(NewOwnAccountActionItem::class.java) {

    companion object {
        @LayoutRes val itemResId = R.layout.sdd_own_accounts_list_action_item
    }

    override fun createViewHolder(parent: ViewGroup): SddOwnAccountListActionItemViewHolder {
        return SddOwnAccountListActionItemViewHolder(
            itemActionBlock,
            LayoutInflater.from(parent.context).inflate(itemResId, parent, false)
        )
    }

    override val viewType: Int get() = itemResId
    override fun areItemsTheSame(
        oldItem: NewOwnAccountActionItem,
        newItem: NewOwnAccountActionItem
    ) = oldItem == newItem

    /**
     * Two items count as having the same contents when both print the same toString text.
     */
    override fun areContentsTheSame(
        oldItem: NewOwnAccountActionItem,
        newItem: NewOwnAccountActionItem
    ) = oldItem.toString() == newItem.toString()

    override fun bindViewHolder(
        model: NewOwnAccountActionItem,
        viewHolder: SddOwnAccountListActionItemViewHolder
    ) {
        // The model supplies nothing to display; binding only attaches the tap callback.
        viewHolder.bindClickListener()
    }
}
