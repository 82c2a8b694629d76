/*
 * Adapts ListItem2 transaction models into list rows for ModelItemCallback2 by supplying diff
 * callbacks, the row layout and view holder creation. Every created ViewHolder gets the same
 * block, configuration, icon resolver, coroutine scope and optional deferred text. Binding
 * delegates to the holder, then fills the running-balance subtitle from the configuration's text
 * provider. It styles that subtitle from the accessory view state. Holders are recycled when
 * detached.
 */
package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.CoroutineScope

class TransactionListAdapter(
    private val block: Transactions.() -> Unit,
    private val configuration: AccountsAndTransactionsConfiguration,
    private val transactionIconResolver: ItemFlowProvider,
    private val containerScope: CoroutineScope,
    private val deferredText: DeferredText? = null
) : ModelItemCallback2<ListItem2, ViewHolder>(ListItem2::class.java) {

    /**
     * Read once when the adapter is built and reused for every bound row.
     */
    private val textResolver = configuration.transactions.runningBalanceConfiguration.textProvider

    private companion object {
        @LayoutRes
        @Deprecated("Deprecated")
        val itemResId = R.layout.accounts_transactions_journey_transactions_list_item
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem2, newItem: ListItem2): Boolean {
        // Only these eight fields count for content equality. A change in any other ListItem2
        // field does not mark the row as changed.
        return oldItem.getBillingStatus() == newItem.getBillingStatus() &&
            oldItem.getCounterPartyName() == newItem.getCounterPartyName() &&
            oldItem.getMerchantIconUrl() == newItem.getMerchantIconUrl() &&
            oldItem.getCategory() == newItem.getCategory() &&
            oldItem.getType() == newItem.getType() &&
            oldItem.getMerchantName() == newItem.getMerchantName() &&
            oldItem.getBookingDate() == newItem.getBookingDate() &&
            oldItem.getTransactionAmountCurrency() == newItem.getTransactionAmountCurrency()
    }

    override fun areItemsTheSame(oldItem: ListItem2, newItem: ListItem2): Boolean {
        // Identity is the transaction id, so items sharing an id are treated as one row whose
        // content may have changed.
        return oldItem.getTransactionId() == newItem.getTransactionId()
    }

    override fun getLayoutId(): Int = itemResId

    override fun onViewDetached(viewHolder: ViewHolder) {
        viewHolder.recycle()
    }

    override fun bindViewHolder(model: ListItem2, viewHolder: ViewHolder) {
        viewHolder.bind(model)
        val subtitleTextView = viewHolder.itemView.findViewById<TextView>(R.id.backbaseRetail_transactionView_runningBalance)
        // The status text is built from this row's model and the adapter's configuration, then
        // resolved against the row's context at bind time.
        val subtitle = textResolver.getStatusText(TransactionDateFormatter.build {
            transaction = model
            configuration = this@TransactionListAdapter.configuration
        }).resolve(viewHolder.itemView.context)
        val viewState = configuration.transactions.accessoryViewStateProvider.getViewState(configuration, model)
        // The view is hidden when the resolved subtitle is empty and shown otherwise. The text is
        // assigned in both cases.
        subtitleTextView.isVisible = subtitle.isNotEmpty()
        subtitleTextView.text = subtitle
        // The appearance is applied before the color because a text appearance can also set a text
        // color, which the next line then overrides.
        TextViewCompat.setTextAppearance(subtitleTextView, viewState.accessorySubtitleStyle.resolve(subtitleTextView.context))
        subtitleTextView.setTextColor(viewState.accessorySubtitleColor.resolve(subtitleTextView.context))
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            block,
            configuration,
            transactionIconResolver,
            containerScope,
            LayoutInflater.from(parent.context).inflate(itemResId, parent, false),
            deferredText
        )
    }
}
