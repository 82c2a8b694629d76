/*
 * RecyclerView list adapter for selected cards. SelectedCardDiffCallback computes the updates
 * between submitted lists, and onCreateViewHolder inflates one item layout whatever the view type.
 * onBindViewHolder casts the holder and hands the item at that position to its bind method.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCardAdapter extends ListAdapter {

    public SelectedCardAdapter() {
        super(new SelectedCardDiffCallback());
    }

    /**
     * The item at position is cast to SelectedCardItem, so only such items may be submitted to
     * this adapter.
     */
    public void bindViewHolder(@NotNull SelectedCardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((SelectedCardItem) item);
    }

    @Override
    @NotNull
    public SelectedCardViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against parent with attach set to false gives the row its layout params, and
        // the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.galdalor.android.retail.journey.cardsmanagement.R.layout.cards_management_journey_travel_notice_visualization_selected_card_item,
                parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026  false\n                )");
        return new SelectedCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SelectedCardViewHolder) holder, position);
    }
}
