package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Budget rows are the same item when their budget ids match, and unchanged when the items are equal.
 */
public final class BudgetItemDiffCallback extends DiffUtil.ItemCallback<InsightsBudgetItem> {
    @Override
    public boolean areItemsTheSame(@NotNull InsightsBudgetItem oldItem, @NotNull InsightsBudgetItem newItem) {
        return oldItem.getBudgetIdentifier().equals(newItem.getBudgetIdentifier());
    }

    @Override
    public boolean areContentsTheSame(@NotNull InsightsBudgetItem oldItem, @NotNull InsightsBudgetItem newItem) {
        return oldItem.equals(newItem);
    }
}
