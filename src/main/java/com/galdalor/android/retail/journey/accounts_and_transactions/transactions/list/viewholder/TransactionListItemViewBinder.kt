/*
 * Connects TransactionItem models to TransactionsListItemViewHolder rows. The click callback
 * passed in is handed to every holder that createViewHolder builds, and bindViewHolder forwards
 * each model. The diff checks compare items by equality and contents by their string form.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zaldedor.mobile.common.ui.list.ModelItemViewHolderBinder
import com.zaldedor.mobile.transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionItem

/**
 * Each holder this binder creates calls block with the transaction that was tapped.
 */
class TransactionListItemViewBinder(
    val block: (TransactionItem) -> Unit
) :
    ModelItemViewHolderBinder<TransactionItem, TransactionsListItemViewHolder>(TransactionItem::class.java) {

    override val viewType get() = itemResId()

    override fun areItemsTheSame(oldItem: TransactionItem, newItem: TransactionItem) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: TransactionItem, newItem: TransactionItem) =
        oldItem.toString() == newItem.toString()

    override fun bindViewHolder(model: TransactionItem, viewHolder: TransactionsListItemViewHolder) {
        viewHolder.bind(model)
    }

    /**
     * Inflates with parent for layout params but passes attach false, because RecyclerView
     * attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup): TransactionsListItemViewHolder =
        TransactionsListItemViewHolder(
            block,
            LayoutInflater.from(parent.context)
                .inflate(itemResId(), parent, false)
        )

    companion object {
        @LayoutRes
        fun itemResId(): Int = R.layout.transactions_list_item
    }
}
