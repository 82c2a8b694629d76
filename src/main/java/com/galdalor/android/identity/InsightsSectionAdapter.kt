/*
 * Shows spending sections in a RecyclerView, one row per SpendingSection. Each section's viewType
 * chooses both layout and holder: 1 is a budget row bound from a BudgetsSection, 2 a spending
 * categories row bound from a SpendingCategoriesItem, and any other value throws. Click callbacks
 * and the insights screen's empty-state texts and drawables from the journey configuration are
 * handed to the holders when they are created. submitList replaces the whole list and redraws
 * every row.
 */
package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class InsightsSectionAdapter(
    private val journeyConfiguration: FinancialInsightsJourneyConfiguration,
    private val onCategoryItemClick: Function1<SpendingCategoryItem, Unit>,
    private val onCreateBudgetItemClick: () -> Unit,
    private val onBudgetItemClick: Function1<InsightsBudgetItem, Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and changed only by submitList, which copies the caller's elements in,
     * so later edits to that list are not seen.
     */
    private val items = mutableListOf<SpendingSection>()
    private val stringsProvider = journeyConfiguration.insightsScreen

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (items[position].viewType) {
            1 -> {
                // The cast assumes a section with viewType 1 is a BudgetsSection; a mismatch
                // throws ClassCastException.
                val model = items[position] as BudgetsSection
                (holder as BudgetSectionViewHolder).bind(model)
            }
            2 -> {
                val model = items[position] as SpendingCategoriesItem
                (holder as SpendingCategoriesViewHolder).bind(model)
            }
            else -> throw IllegalArgumentException("Incorrect view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val view = layoutInflater.inflate(
                    com.galdalor.android.retail.journey.financialinsights.R.layout.financial_insights_journey_insights_budget_section_item,
                    parent,
                    false
                )
                BudgetSectionViewHolder(
                    journeyConfiguration,
                    onCreateBudgetItemClick,
                    onBudgetItemClick,
                    view
                )
            }
            2 -> {
                val view = layoutInflater.inflate(
                    com.galdalor.android.retail.journey.financialinsights.R.layout.financial_insights_journey_insights_spending_category_item,
                    parent,
                    false
                )
                SpendingCategoriesViewHolder(
                    onCategoryItemClick,
                    stringsProvider.noTransactionsTitle,
                    stringsProvider.noTransactionsSubtitle,
                    stringsProvider.noTransactionsDrawable,
                    stringsProvider.noTransactionsDrawableBackground,
                    view
                )
            }
            else -> throw IllegalArgumentException("Incorrect view type")
        }
    }

    /**
     * The list is replaced without diffing, so no item-level change can be reported and every row
     * is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<SpendingSection>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
