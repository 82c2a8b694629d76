/*
 * RecyclerView adapter for a list of spending-limit frequency options: it inflates one item view
 * per holder, binds options by position and passes a tapped option to the click function.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingLimitFrequencyAdapter extends RecyclerView.Adapter {

    @NotNull
    private final List<SpendingLimitsFrequencyOption> items;

    @NotNull
    private final Function1 clickListener;

    public SpendingLimitFrequencyAdapter(@NotNull List<SpendingLimitsFrequencyOption> list, @NotNull Function1 clickListener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = list;
        this.clickListener = clickListener;
    }

    /**
     * Static bridge called from the click listener set in onCreateViewHolder.
     */
    public static void dispatchItemClick(SpendingLimitFrequencyAdapter adapter, SpendingLimitFrequencyViewHolder holder, View v) {
        onItemClick(adapter, holder, v);
    }

    private static final void onItemClick(SpendingLimitFrequencyAdapter this$0, SpendingLimitFrequencyViewHolder $this_apply, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        // The position is read at click time, not bind time, so it matches the item the holder
        // shows now; NO_POSITION means the holder is no longer tied to an item, for example during
        // removal, and the click is dropped.
        int position = $this_apply.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        this$0.clickListener.invoke(this$0.items.get(position));
    }

    public void bindItem(@NotNull SpendingLimitFrequencyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    @NotNull
    public SpendingLimitFrequencyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches item views itself; the parent is
        // still passed so that layout params are taken from it.
        View view = inflater.inflate(com.galdalor.android.retail.journey.cardsmanagement.R.layout.cards_management_journey_spending_limit_frequency_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        SpendingLimitFrequencyViewHolder holder = new SpendingLimitFrequencyViewHolder(view);
        // 12 selects the item-click case of the shared listener
        view.setOnClickListener(v -> dispatchItemClick(this, holder, v));
        // The click listener is attached once per holder here rather than on every bind.
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts the holder; every holder comes from onCreateViewHolder, which only creates
        // SpendingLimitFrequencyViewHolder.
        bindItem((SpendingLimitFrequencyViewHolder) holder, position);
    }


}
