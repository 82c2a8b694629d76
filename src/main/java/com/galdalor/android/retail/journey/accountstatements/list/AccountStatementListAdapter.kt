/*
 * Shows AccountStatementModel rows in a RecyclerView. ListAdapter diffs each submitted list with
 * AccountStatementDiffCallback, onCreateViewHolder inflates the row layout and wires the click,
 * and onBindViewHolder passes the row's model to the holder.
 */
package com.galdalor.android.retail.journey.accountstatements.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.accountstatements.R
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementModel

/**
 * RecyclerView statement list adapter.
 *
 * @param onItemClick Callback fired when an item is clicked, receives AccountStatementModel of cell.
 */
internal class AccountStatementListAdapter(
    val onItemClick: (AccountStatementModel) -> Unit,
) : ListAdapter<AccountStatementModel, AccountStatementViewHolder>(AccountStatementDiffCallback()) {

    init {
        // Without stable ids, row identity and animations rely only on the diff callback.
        setHasStableIds(false)
    }

    override fun onBindViewHolder(holder: AccountStatementViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountStatementViewHolder {
        // The click handler skips NO_POSITION, when a clicked row has been removed or is still
        // pending layout, because getItem(-1) would throw.
        return LayoutInflater
            .from(parent.context)
            .inflate(R.layout.account_statements_journey_list_item, parent, false)
            .let(::AccountStatementViewHolder)
            .apply { itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(getItem(adapterPosition)) } }
    }
}
