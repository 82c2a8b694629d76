/*
 * Shows spending-limit channel options in a RecyclerView and passes the option of a tapped row to
 * a listener supplied by the caller. onCreateViewHolder inflates a row and routes its clicks
 * through handleItemClick to dispatchItemClick, which looks up the holder's current position.
 * onBindViewHolder hands each option to its holder. The list is stored as given, so the item count
 * and lookups follow it.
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

public final class SpendingLimitChannelAdapter extends RecyclerView.Adapter {
    @NotNull
    private final Function1 clickListener;
    @NotNull
    private final List<SpendingLimitsChannelOption> items;

    public SpendingLimitChannelAdapter(@NotNull List<SpendingLimitsChannelOption> list, @NotNull Function1 singleArgBlock) {
        // Both checks run before any field is set, so a null argument fails construction outright.
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(singleArgBlock, "clickListener");
        this.items = list;
        this.clickListener = singleArgBlock;
    }

    /**
     * The click lambda uses this entry point, which only forwards to dispatchItemClick.
     */
    public static void handleItemClick(SpendingLimitChannelAdapter spendingLimitChannelAdapter, ChannelOptionViewHolder channelOptionViewHolder, View view) {
        dispatchItemClick(spendingLimitChannelAdapter, channelOptionViewHolder, view);
    }

    private static final void dispatchItemClick(SpendingLimitChannelAdapter spendingLimitChannelAdapter, ChannelOptionViewHolder channelOptionViewHolder, View view) {
        Intrinsics.checkNotNullParameter(spendingLimitChannelAdapter, "this$0");
        Intrinsics.checkNotNullParameter(channelOptionViewHolder, "$this_apply");
        // The position is read when the click happens rather than when the row was bound, so it
        // reflects later moves. NO_POSITION means the holder has no current adapter position, and
        // then the click is ignored.
        int position = channelOptionViewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        spendingLimitChannelAdapter.clickListener.invoke(spendingLimitChannelAdapter.items.get(position));
    }

    public void bindItem(@NotNull ChannelOptionViewHolder channelOptionViewHolder, int position) {
        Intrinsics.checkNotNullParameter(channelOptionViewHolder, "holder");
        // The position comes from RecyclerView and indexes the list directly, so it must lie
        // within items.
        channelOptionViewHolder.bind(this.items.get(position));
    }

    @Override
    @NotNull
    public ChannelOptionViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that its layout params apply to the row.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.galdalor.android.retail.journey.cardsmanagement.R.layout.card_management_journey_spending_limit_channel_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        final ChannelOptionViewHolder viewHolder = new ChannelOptionViewHolder(inflate);
        
        // The listener is set once per holder rather than on every bind, and it captures the
        // holder so it can look up the current position.
        viewHolder.itemView.setOnClickListener(v -> handleItemClick(this, viewHolder, v));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Reads the size of the stored list each time, so the count follows that list.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates ChannelOptionViewHolder
        // instances.
        bindItem((ChannelOptionViewHolder) viewHolder, position);
    }


}
