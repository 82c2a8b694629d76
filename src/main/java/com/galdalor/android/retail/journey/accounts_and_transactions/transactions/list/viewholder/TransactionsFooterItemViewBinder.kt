/*
 * Connects TransactionsFooterItem models to footer rows built from the footer layout.
 * bindViewHolder passes the model on, so the holder chooses what to show from its state code.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zaldedor.mobile.common.ui.list.ModelItemViewHolderBinder
import com.zaldedor.mobile.transactions.R

class TransactionsFooterItemViewBinder :
    ModelItemViewHolderBinder<TransactionsFooterItem, TransactionsFooterItemViewHolder>(TransactionsFooterItem::class.java) {

    override val viewType get() = itemResId()

    /**
     * TransactionsFooterItem is not a data class, so == compares references: a new footer instance
     * with the same state counts as a different item.
     */
    override fun areItemsTheSame(oldItem: TransactionsFooterItem, newItem: TransactionsFooterItem) =
        oldItem == newItem

    /**
     * Only the state code decides whether the footer is redrawn.
     */
    override fun areContentsTheSame(oldItem: TransactionsFooterItem, newItem: TransactionsFooterItem) =
        oldItem.state == newItem.state

    override fun bindViewHolder(model: TransactionsFooterItem, viewHolder: TransactionsFooterItemViewHolder) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): TransactionsFooterItemViewHolder =
        TransactionsFooterItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(itemResId(), parent, false)
        )

    companion object {
        @LayoutRes
        fun itemResId(): Int = R.layout.transactions_list_footer
    }
}
