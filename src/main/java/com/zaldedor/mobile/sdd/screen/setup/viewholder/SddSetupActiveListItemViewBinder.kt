/*
 * Turns SddSetupItem models into rows of the active-setup list by plugging into the
 * ModelItemViewHolderBinder contract. createViewHolder inflates the row layout and hands the
 * action callback to a new view holder, and bindViewHolder forwards each model to that holder's
 * bindItem. For list diffing, two items are the same item when they are equal, and their contents
 * match when their toString() output matches.
 */
package com.zaldedor.mobile.sdd.screen.setup.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zaldedor.mobile.common.ui.list.ModelItemViewHolderBinder
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import com.zaldedor.mobile.sdd.screen.setup.router.SddSetupRouter

internal class SddSetupActiveListItemViewBinder(
    private val itemActionBlock: (SddSetupItem, SddSetupRouter.ItemActionType) -> Unit
) : ModelItemViewHolderBinder<SddSetupItem, SddSetupActiveListItemViewHolder>(
    SddSetupItem::class.java
) {

    companion object {
        @LayoutRes
        val itemResId = R.layout.sdd_setup_active_list_item
    }

    /**
     * The layout resource id also serves as the view type, so each layout maps to exactly one view
     * type.
     */
    override val viewType: Int get() = itemResId

    override fun areContentsTheSame(oldItem: SddSetupItem, newItem: SddSetupItem): Boolean {
        return oldItem.toString() == newItem.toString()
    }

    override fun areItemsTheSame(oldItem: SddSetupItem, newItem: SddSetupItem): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(model: SddSetupItem, viewHolder: SddSetupActiveListItemViewHolder) {
        viewHolder.bindItem(model)
    }

    override fun createViewHolder(parent: ViewGroup): SddSetupActiveListItemViewHolder {
        // Inflating with attachToRoot false lets the list attach the row itself while still using
        // the parent's layout params.
        return SddSetupActiveListItemViewHolder(
            itemActionBlock = itemActionBlock,
            view = LayoutInflater.from(parent.context).inflate(itemResId, parent, false)
        )
    }

}
