/*
 * RecyclerView adapter over the given list of travel notice items. Each row inflates one layout
 * and binds its item. A tap on the whole row goes to itemClickListener with that item, and
 * deleteClickListener is handed to each view holder.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeAdapter extends RecyclerView.Adapter<TravelNoticeViewHolder> {

    @NotNull
    private final List<TravelNoticeOverviewItem> items;
    @NotNull
    private final Function1 deleteClickListener;
    @NotNull
    private final Function1 itemClickListener;

    public TravelNoticeAdapter(@NotNull List<TravelNoticeOverviewItem> items, @NotNull final Function1<? super TravelNoticeOverviewItem, Unit> itemClickListener, @NotNull final Function1<? super String, Unit> deleteClickListener) {
        super();
        // The list is held as given, so getItemCount and binding follow it; changes to it are
        // shown only after the usual adapter notify calls.
        this.items = items;
        this.deleteClickListener = deleteClickListener;
        this.itemClickListener = itemClickListener;
    }

    public static void onItemViewClicked(TravelNoticeAdapter adapter, TravelNoticeViewHolder holder, View view) {
        onCreateViewHolder$lambda$1(adapter, holder, view);
    }

    private static final void onCreateViewHolder$lambda$1(final TravelNoticeAdapter this$0, final TravelNoticeViewHolder $this_apply, final View it) {
        // The position is read at tap time, not when the holder was created, because holders are
        // reused for different rows; NO_POSITION, which is -1, is ignored so items.get is never
        // called with it.
        int position = $this_apply.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        this$0.itemClickListener.invoke(this$0.items.get(position));
    }

    @NotNull
    @Override
    public TravelNoticeViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false: RecyclerView adds the row itself, while parent still supplies the
        // layout params.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(com.galdalor.android.retail.journey.cardsmanagement.R.layout.cards_management_journey_travel_notice_overview_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        final TravelNoticeViewHolder travelNoticeViewHolder = new TravelNoticeViewHolder(inflate, this.deleteClickListener);
        View itemView = travelNoticeViewHolder.itemView;
        // The click listener is set once per holder here rather than in onBindViewHolder, so
        // rebinding adds no new listeners.
        itemView.setOnClickListener(v -> onItemViewClicked(this, travelNoticeViewHolder, v));
        return travelNoticeViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Delete handling sits in the holder, which got deleteClickListener at creation; binding only
     * passes the item at this position.
     */
    public void onBindViewHolder(@NotNull final TravelNoticeViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }
}
