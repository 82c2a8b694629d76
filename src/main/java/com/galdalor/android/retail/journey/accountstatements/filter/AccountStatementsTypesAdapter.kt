/*
 * Shows category models in a RecyclerView list diffed by CategoryDiffCallback; each row is
 * inflated from the filter option layout and bound by a view holder that receives the same change
 * callback.
 */
package com.galdalor.android.retail.journey.accountstatements.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.galdalor.android.retail.accountstatements.R
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsCategoryModel
import com.galdalor.android.retail.journey.accountstatements.util.CategoryDiffCallback

internal class AccountStatementsTypesAdapter(
    private val onStatementTypeChangeStatus: () -> Unit
) : ListAdapter<AccountStatementsCategoryModel,
        AccountStatementsFilterViewHolder>(CategoryDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountStatementsFilterViewHolder {

        // Inflated with attachToRoot false, because RecyclerView attaches row views itself.
        return AccountStatementsFilterViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.account_statements_journey_filter_option_item, parent, false
            ), onStatementTypeChangeStatus
        )
    }

    override fun onBindViewHolder(holder: AccountStatementsFilterViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to this adapter.
        holder.bind(getItem(position))
    }

}
