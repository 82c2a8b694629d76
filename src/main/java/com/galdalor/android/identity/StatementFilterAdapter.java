/*
 * RecyclerView adapter for statement filter options. ListItemDiffCallback computes list changes,
 * and each holder receives the screen configuration and the status-change callback.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StatementFilterAdapter extends ListAdapter {
    @NotNull
    private final AccountStatementsFilterScreenConfiguration filterScreenConfiguration;
    @NotNull
    private final Function0 onStatusChanged;

    public StatementFilterAdapter(@NotNull AccountStatementsFilterScreenConfiguration filterScreenConfiguration2, @NotNull Function0 onStatementTypeChangeStatus) {
        // The call to super must come first in Java, so the null checks run after the diff
        // callback is set up.
        super(new ListItemDiffCallback());
        Intrinsics.checkNotNullParameter(filterScreenConfiguration2, "filterScreenConfiguration");
        Intrinsics.checkNotNullParameter(onStatementTypeChangeStatus, "onStatementTypeChangeStatus");
        this.filterScreenConfiguration = filterScreenConfiguration2;
        this.onStatusChanged = onStatementTypeChangeStatus;
    }

    @Override
    @NotNull
    public FilterOptionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.galdalor.android.retail.accountstatements.R.layout.account_statements_journey_filter_option_item,
                parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Each holder gets the same configuration and callback, so a change in any option notifies
        // one shared listener.
        return new FilterOptionViewHolder(view, this.filterScreenConfiguration, this.onStatusChanged);
    }

    public void bindStatementOption(@NotNull FilterOptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The cast requires every submitted item to be an AccountStatementsCategoryModel; any
        // other type throws ClassCastException.
        holder.bind((AccountStatementsCategoryModel) item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders come only from onCreateViewHolder, so this cast holds.
        bindStatementOption((FilterOptionViewHolder) viewHolder, position);
    }
}
