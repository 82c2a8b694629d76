package com.galdalor.android.retail.journey.accountstatements.util

import androidx.recyclerview.widget.DiffUtil
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsCategoryModel

/**
 * Same rows when the models are equal; same contents when the category names match.
 */
internal class CategoryDiffCallback : DiffUtil.ItemCallback<AccountStatementsCategoryModel>() {
    override fun areItemsTheSame(
        oldItem: AccountStatementsCategoryModel,
        newItem: AccountStatementsCategoryModel
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: AccountStatementsCategoryModel,
        newItem: AccountStatementsCategoryModel
    ): Boolean = oldItem.categoryName == newItem.categoryName
}
