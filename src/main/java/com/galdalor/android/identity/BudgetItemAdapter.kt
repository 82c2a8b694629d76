/*
 * Shows budget items in a RecyclerView. The ListAdapter base keeps the current list and diffs
 * updates with BudgetItemDiffCallback. Each row is inflated from one layout, and binding passes
 * the item at that position, plus the shared configuration, to the view holder. An optional
 * listener receives the item of the tapped row, looked up when the click happens.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.financialinsights.R

/**
 * [ListAdapter] Implementation to display a list of [InsightsBudgetItem].
 * @param configuration The budget item configuration.
 * @param itemClickListener The block to be called on a [View.OnClickListener.onClick] event.
 */
internal class BudgetItemAdapter(
    private val configuration: BudgetCommonConfiguration,
    private val itemClickListener: Function1<InsightsBudgetItem, Unit>? = null,
) :
    ListAdapter<InsightsBudgetItem, BudgetItemViewHolder>(BudgetItemDiffCallback()) {

    override fun onBindViewHolder(holder: BudgetItemViewHolder, position: Int) {
        val insightsBudgetItem = getItem(position)
        holder.bind(insightsBudgetItem, configuration)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.financial_insights_journey_insights_budget_item,
                parent,
                false,
            ).let { BudgetItemViewHolder(it) }.apply {
                // The handler is attached once when the holder is created, not on each bind, so it
                // reads the position at click time instead of keeping an item.
                itemClickListener?.let { listener ->
                    itemView.setOnClickListener {
                        val position = adapterPosition
                        // NO_POSITION means the holder no longer maps to a list entry, for example
                        // while it is being removed, so such clicks are dropped.
                        if (position != RecyclerView.NO_POSITION) listener.invoke(getItem(position))
                    }
                }
            }
}
