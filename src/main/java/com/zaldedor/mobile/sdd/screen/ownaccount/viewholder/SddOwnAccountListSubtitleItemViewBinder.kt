/*
 * Supplies a static subtitle row for OwnAccountSubtitleItem models. createViewHolder inflates the
 * subtitle layout, and bindViewHolder calls a bind that sets nothing, so the row shows only what
 * the layout defines. The layout id is reused as the view type, which keeps it apart from the
 * other rows' types.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zaldedor.mobile.common.ui.list.ModelItemViewHolderBinder
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.domain.model.OwnAccountSubtitleItem

internal class SddOwnAccountListSubtitleItemViewBinder: ModelItemViewHolderBinder<OwnAccountSubtitleItem, SddOwnAccountListSubtitleItemViewHolder>(OwnAccountSubtitleItem::class.java) {

    companion object {
        @LayoutRes val itemResId = R.layout.sdd_own_accounts_list_subtitle_item
    }

    override fun createViewHolder(parent: ViewGroup): SddOwnAccountListSubtitleItemViewHolder {
        return SddOwnAccountListSubtitleItemViewHolder(
            LayoutInflater.from(parent.context).inflate(itemResId, parent, false)
        )
    }

    override val viewType: Int get() = itemResId
    override fun areItemsTheSame(
        oldItem: OwnAccountSubtitleItem,
        newItem: OwnAccountSubtitleItem
    ) = oldItem == newItem

    /**
     * Contents are treated as unchanged whenever both items give identical toString text.
     */
    override fun areContentsTheSame(
        oldItem: OwnAccountSubtitleItem,
        newItem: OwnAccountSubtitleItem
    ) = oldItem.toString() == newItem.toString()

    override fun bindViewHolder(
        model: OwnAccountSubtitleItem,
        viewHolder: SddOwnAccountListSubtitleItemViewHolder
    ) {
        viewHolder.bind()
    }
}
