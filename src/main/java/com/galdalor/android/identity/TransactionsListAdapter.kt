package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * @constructor Create empty Transactions list adapter
 * @param block Callback passed to the view holder of every item
 */

internal class TransactionsListAdapter @JvmOverloads constructor(
    private val block: (ListItem2) -> Unit,
    private val configuration: AccountsAndTransactionsConfiguration,
    private val transactionIconResolver: ItemFlowProvider,
    private val containerScope: ContainerScope,
    private val deferredText: DeferredText? = null,
) :
    ModelItemCallback2<ListItem2>(ListItem2::class.java) {


    override fun bind(item: ListItem2, holder: RecyclerView.ViewHolder) {
        // Only holders made by createViewHolder may reach here; any other type throws
        // ClassCastException.
        holder as ViewHolder
        bindItem(item, holder)
    }

    override fun areContentsTheSame(oldItem: ListItem2, newItem: ListItem2): Boolean {
        return isContentSame(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: ListItem2, newItem: ListItem2): Boolean {
        return isItemSame(oldItem, newItem)
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the view itself.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            block,
            configuration,
            transactionIconResolver,
            containerScope,
            LayoutInflater.from(parent.context).inflate(itemResId, parent, false),
            deferredText,
        )
    }

    /**
     * Detached holders are recycled at once, so they are bound again before reuse.
     */
    override fun onViewDetached(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder
        unbindItem(holder)
    }

    override fun getLayoutId(): Int = itemResId

    /**
     * Only these fields count as content. A change in any other field is not seen as a change, so
     * the row is not rebound.
     */
    @SuppressLint("DiffUtilEquals")
    private fun isContentSame(oldItem: ListItem2, newItem: ListItem2) =
        (oldItem.billingStatus == newItem.billingStatus &&
                oldItem.counterPartyName == newItem.counterPartyName &&
                oldItem.merchantIconUrl == newItem.merchantIconUrl &&
                oldItem.category == newItem.category &&
                oldItem.type == newItem.type &&
                oldItem.merchantName == newItem.merchantName &&
                oldItem.bookingDate == newItem.bookingDate &&
                oldItem.transactionAmountCurrency == newItem.transactionAmountCurrency)

    /**
     * Row identity rests on transactionId alone, so two items sharing an id count as the same row.
     */
    private fun isItemSame(oldItem: ListItem2, newItem: ListItem2) =
        (oldItem.transactionId == newItem.transactionId)

    private fun bindItem(model: ListItem2, viewHolder: ViewHolder) {
        viewHolder.bind(model)
    }

    private fun unbindItem(viewHolder: ViewHolder) {
        viewHolder.recycle()
    }

    /**
     * One layout id serves both createViewHolder and getLayoutId, which keeps the two in step.
     */
    private companion object {
        @Deprecated("Do not use")
        @LayoutRes
        val itemResId: Int = R.layout.accounts_transactions_journey_transactions_list_item
    }
}
