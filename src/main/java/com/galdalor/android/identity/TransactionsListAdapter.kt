/*
 * Plugs TransactionItem rows into a RecyclerView delegate keyed by item class, so each override
 * casts the untyped item or holder back to TransactionItem and TransactionViewHolder2. New holders
 * inflate the shared list-item layout and receive the click block, configuration, icon resolver,
 * coroutine scope and optional deferred text. Diff checks compare rows by id for identity and by a
 * fixed set of display fields for content. Detaching a view recycles its holder.
 */
package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.CoroutineScope

/**
 * @constructor Create empty Transactions list adapter
 * @param block Callback passed to the view holder of every item
 */

internal class TransactionsListAdapter @JvmOverloads constructor(
    private val block: (TransactionItem) -> Unit,
    private val configuration: AccountsAndTransactionsConfiguration,
    private val transactionIconResolver: CoroutineFlowFactory,
    private val containerScope: CoroutineScope,
    private val deferredText: DeferredText? = null,
) :
    @Suppress("UNCHECKED_CAST")
    ModelItemCallback2(TransactionItem::class.java as Class<Any>) {


    /**
     * The casts assume only TransactionItem values and holders made by createViewHolder arrive
     * here; anything else throws ClassCastException.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        holder as TransactionViewHolder2
        bindItem(item as TransactionItem, holder)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return isContentSame(oldItem as TransactionItem, newItem as TransactionItem)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return isItemSame(oldItem as TransactionItem, newItem as TransactionItem)
    }

    /**
     * attachToRoot is false, so the view is returned unattached for RecyclerView to add, while the
     * parent still supplies layout params.
     */
    override fun createViewHolder(parent: ViewGroup): TransactionViewHolder2 {
        return TransactionViewHolder2(
            block,
            configuration,
            transactionIconResolver,
            containerScope,
            LayoutInflater.from(parent.context).inflate(itemResId, parent, false),
            deferredText,
        )
    }

    /**
     * Every detach calls recycle on the holder, the counterpart of the bind call made in bindItem.
     */
    override fun onViewDetached(holder: RecyclerView.ViewHolder) {
        holder as TransactionViewHolder2
        unbindItem(holder)
    }

    override fun getLayoutId(): Int = itemResId

    /**
     * Only these eight fields decide whether a row with the same id is rebound. If both items have
     * the same id and equal values in all eight, no rebind happens even when other properties
     * differ.
     */
    @SuppressLint("DiffUtilEquals")
    private fun isContentSame(oldItem: TransactionItem, newItem: TransactionItem) =
        (oldItem.billingStatus == newItem.billingStatus &&
                oldItem.counterPartyName == newItem.counterPartyName &&
                oldItem.merchantIconUrl == newItem.merchantIconUrl &&
                oldItem.category == newItem.category &&
                oldItem.type == newItem.type &&
                oldItem.merchantName == newItem.merchantName &&
                oldItem.bookingDate == newItem.bookingDate &&
                oldItem.transactionAmountCurrency == newItem.transactionAmountCurrency)

    /**
     * Row identity rests on the transaction id alone, so two items sharing an id count as the same row.
     */
    private fun isItemSame(oldItem: TransactionItem, newItem: TransactionItem) =
        (oldItem.id == newItem.id)

    private fun bindItem(model: TransactionItem, viewHolder: TransactionViewHolder2) {
        viewHolder.bind(model)
    }

    private fun unbindItem(viewHolder: TransactionViewHolder2) {
        viewHolder.recycle()
    }

    private companion object {
        /**
         * createViewHolder and getLayoutId both read this one value, so the inflated layout and
         * the reported layout id always match.
         */
        @Deprecated("Do not use")
        @LayoutRes
        val itemResId: Int = R.layout.accounts_transactions_journey_transactions_list_item
    }
}
