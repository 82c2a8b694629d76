/*
 * A RecyclerView list adapter that shows pocket items and passes a tapped item to a listener
 * supplied by the caller. ListAdapter compares submitted lists with PocketItemDiffCallback.
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder delegates to
 * bindItem, which binds the model and attaches a click listener.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PocketsOverviewAdapter extends ListAdapter {
    @NotNull
    private final Function1 listener;

    public PocketsOverviewAdapter(@NotNull Function1 listener) {
        // The diff callback decides which rows change when a new list is submitted.
        super(new PocketItemDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * A static entry point that forwards to the private click handler with an explicit adapter and
     * position.
     */
    public static void dispatchItemClick(PocketsOverviewAdapter adapter, int position, View view) {
        onItemClicked(adapter, position, view);
    }

    /**
     * Looks up the item when the click happens, using the holder's position at click time. getItem
     * throws if that position is out of range.
     */
    private static final void onItemClicked(PocketsOverviewAdapter this$0, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 listener = this$0.listener;
        Object item = this$0.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        listener.invoke(item);
    }

    public void bindItem(@NotNull PocketItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The cast requires every item in the submitted list to be a PocketItemModel.
        holder.bind((PocketItemModel) item);
        // The listener reads the holder's current position when tapped, so it matches the current row.
        holder.itemView.setOnClickListener(view -> {
            int current = holder.getAdapterPosition();
            // NO_POSITION (-1) means the holder is no longer bound to a row, for example while a
            // removed row is still animating. In that case the tap is dropped instead of passing
            // -1 to getItem.
            if (current != RecyclerView.NO_POSITION) {
                onItemClicked(this, current, view);
            }
        });
    }

    @Override
    @NotNull
    public PocketItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout parameters.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(com.galdalor.android.retail.journey.pockets.R.layout.pockets_journey_overview_screen_item_list,
                parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new PocketItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast depends on onCreateViewHolder returning only PocketItemViewHolder instances.
        bindItem((PocketItemViewHolder) viewHolder, position);
    }
}
