/*
 * RecyclerView list adapter for spending categories that diffs items with
 * SpendingCategoryDiffCallback. Each row inflates the category layout and binds its item through
 * the view holder. An optional click listener receives the tapped item.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.financialinsights.R

internal class InsightCategoryAdapter(
    private val clickListener: ((SpendingCategoryItem) -> Unit)? = null
) :
    ListAdapter<SpendingCategoryItem, SpendingCategoryViewHolder>(
        @Suppress("UNCHECKED_CAST") (SpendingCategoryDiffCallback() as DiffUtil.ItemCallback<SpendingCategoryItem>)
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendingCategoryViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.financial_insights_journey_insights_category_item, parent, false)

        return SpendingCategoryViewHolder(root).apply {
            clickListener?.let { clickListener ->
                itemView.setOnClickListener {
                    // The position is read when the click happens and skipped if it is
                    // NO_POSITION, as while a row is being removed, so getItem never gets an
                    // invalid index.
                    if (adapterPosition != RecyclerView.NO_POSITION) clickListener(getItem(adapterPosition))
                }
            }

        }
    }


    override fun onBindViewHolder(holder: SpendingCategoryViewHolder, position: Int) {
        getItem(position).let {
            holder.bindCategory(it)
        }
    }
}
