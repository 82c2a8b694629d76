/*
 * Shows CategoryItem rows in a RecyclerView and reports taps to a function supplied by the caller.
 * submitList replaces the adapter's own copy of the items and redraws everything.
 * onCreateViewHolder inflates each row and routes its clicks through dispatchItemClick, which maps
 * the tapped row's current position back to an item in that list before invoking the callback.
 */
package com.galdalor.android.identity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListAdapter extends RecyclerView.Adapter {
    @NotNull
    private final Function1 onCategoryItemClick;
    @NotNull
    private final List<CategoryItem> items;

    public CategoryListAdapter(@NotNull Function1 onCategoryItemClick) {
        super();
        Intrinsics.checkNotNullParameter(onCategoryItemClick, "onCategoryItemClick");
        this.onCategoryItemClick = onCategoryItemClick;
        // The adapter owns this list, and callers change it only through submitList.
        this.items = new ArrayList();
    }

    // Entry point used by the item view's click listener.
    public static void dispatchItemClick(CategoryListAdapter adapter, BudgetCategoryViewHolder holder, View view) {
        dispatchItemClick$notifyCategoryClick(adapter, holder, view);
    }

    private static final void dispatchItemClick$notifyCategoryClick(CategoryListAdapter this$0, BudgetCategoryViewHolder $this_apply, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        // The position is read at click time, so it reflects the row's place after any inserts or
        // removals.
        int position = $this_apply.getAdapterPosition();
        // NO_POSITION (-1) is returned when the holder has been removed or a layout is pending;
        // indexing with it would throw, so the tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        this$0.onCategoryItemClick.invoke(this$0.items.get(position));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void submitList(@NotNull List<? extends CategoryItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Clearing before addAll makes this a full replacement; duplicates in the new list stay as
        // separate rows.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    @NotNull
    public BudgetCategoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.galdalor.android.retail.journey.financialinsights.R.layout.financial_insights_journey_budget_category_selection_category_item,
                        parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // The click listener set next captures this holder, so one listener serves every item
        // later bound to it.
        BudgetCategoryViewHolder holder = new BudgetCategoryViewHolder(view);
        ((RecyclerView.ViewHolder) holder).itemView.setOnClickListener(clicked -> dispatchItemClick(this, holder, clicked));
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((BudgetCategoryViewHolder) holder, position);
    }

    public void bindItem(@NotNull BudgetCategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindItem(this.items.get(position));
    }
}
