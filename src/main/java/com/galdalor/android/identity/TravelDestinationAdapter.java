/*
 * RecyclerView list adapter for travel destination rows. Items are diffed by
 * TravelDestinationDiffCallback. Each row is inflated from the travel destinations item layout and
 * given the click callback. Binding hands the item at a position to its holder.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.cardsmanagement.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TravelDestinationAdapter extends ListAdapter {

    @NotNull
    private final Function1 itemClickListener;

    public void bindItem(@NotNull TravelDestinationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the list most recently submitted; the cast below fails if that list holds
        // anything but TravelDestinationItem.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((TravelDestinationItem) item);
    }

    @Override
    @NotNull
    public TravelDestinationViewHolder onCreateViewHolder(
        @NotNull ViewGroup parent,
                            int viewType
    ) {
        // With attachToRoot false, RecyclerView adds the view itself, while the parent still
        // supplies layout params.
        View view = ViewGroupInflaters.inflaterFor(parent, "parent")
                .inflate(R.layout.card_management_journey_travel_destinations_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Every holder this adapter creates shares the same listener object.
        Function1 itemClick = itemClickListener;
        return new TravelDestinationViewHolder(view, itemClick);
    }

    public TravelDestinationAdapter(@NotNull Function1 itemClick) {
        // The diff callback must go to the ListAdapter constructor, so it comes before the
        // parameter check.
        super(new TravelDestinationDiffCallback());
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        itemClickListener = itemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the untyped RecyclerView callback to bindItem; the cast relies on
        // onCreateViewHolder producing only TravelDestinationViewHolder.
        bindItem((TravelDestinationViewHolder) holder, position);
    }
}
