/*
 * Adapts AccountTileModel items into total-balance tiles. createViewHolder inflates the layout and
 * gives each TotalBalanceTileViewHolder the click listener and configuration, and bindModel passes
 * the model to that holder. Diffing treats items with equal ids as the same tile and uses equals()
 * to decide whether a rebind is needed.
 */
package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.galdalor.android.retail.journey.accounts_and_transactions.R

internal class AccountsTileAdapter(
    private val configuration: TotalBalanceTileConfiguration,
    @param:LayoutRes private val layoutResId: Int = R.layout.accounts_transactions_journey_dashboard_total_balance_tile_item,
    private val onTileClickListener: (String) -> Unit
) : ModelViewBinder<AccountTileModel, TotalBalanceTileViewHolder>(AccountTileModel::class.java) {

    /**
     * Both arguments are cast, so an item that is not an AccountTileModel throws
     * ClassCastException.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as AccountTileModel).id == (newItem as AccountTileModel).id

    /**
     * Content equality relies on the model's equals().
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun getLayoutId(): Int = layoutResId

    override fun bindModel(model: AccountTileModel, viewHolder: TotalBalanceTileViewHolder) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): TotalBalanceTileViewHolder {
        // attachToRoot is false, so the parent only supplies layout params and does not receive
        // the view here.
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return TotalBalanceTileViewHolder(
            onTileClickListener,
            view,
            configuration
        )
    }

    companion object {
        internal const val ACCOUNT_SIZE_KEY = "numberOfAccounts"
    }
}
