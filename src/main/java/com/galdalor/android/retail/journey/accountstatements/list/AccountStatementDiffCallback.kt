package com.galdalor.android.retail.journey.accountstatements.list

import androidx.recyclerview.widget.DiffUtil
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementModel

/**
 * Same rows when the models are equal; same contents when date text, category and description match.
 */
internal class AccountStatementDiffCallback : DiffUtil.ItemCallback<AccountStatementModel>() {
    override fun areItemsTheSame(oldItem: AccountStatementModel, newItem: AccountStatementModel): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: AccountStatementModel, newItem: AccountStatementModel): Boolean =
        oldItem.formattedDateForListItem == newItem.formattedDateForListItem &&
            oldItem.category == newItem.category &&
            oldItem.description == newItem.description
}
