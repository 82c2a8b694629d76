/*
 * Displays bottom-sheet items in a RecyclerView and reports taps to a callback. The ListAdapter
 * base keeps the current list and uses ItemDiffCallback2 to work out changes between lists.
 * onCreateViewHolder inflates one row view per holder, and onBindViewHolder hands off to bindItem,
 * which fills the holder and installs a click listener. A tap flows from that listener through
 * notifyItemClick into itemClickCallback as a pair of position and item id.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetAdapter extends ListAdapter<BottomSheetItem, IconTextViewHolder> {
    @NotNull
    private final Function2 itemClickCallback;

    public BottomSheetAdapter(@NotNull Function2 binaryFunction) {
        super(ItemDiffCallback2.INSTANCE);
        Intrinsics.checkNotNullParameter(binaryFunction, "itemClickCallback");
        this.itemClickCallback = binaryFunction;
    }

    /**
     * Static helper called from the anonymous listener; it reads the id from the item captured at
     * bind time, not from the list at click time.
     */
    private static final void notifyItemClick(BottomSheetAdapter bottomSheetAdapter, int position, BottomSheetItem bottomSheetItem, View view) {
        Intrinsics.checkNotNullParameter(bottomSheetAdapter, "this$0");
        bottomSheetAdapter.itemClickCallback.invoke(position, bottomSheetItem.getId());
    }

    public void bindItem(@NotNull IconTextViewHolder iconTextViewHolder, int itemPosition) {
        Intrinsics.checkNotNullParameter(iconTextViewHolder, "holder");
        final BottomSheetItem bottomSheetItem = (BottomSheetItem) getItem(itemPosition);
        Intrinsics.checkNotNullExpressionValue(bottomSheetItem, "bottomSheetItem");
        iconTextViewHolder.bind(bottomSheetItem);
        // Each bind replaces the holder's listener, so a recycled view reports its latest item.
        // The holder's position at click time is reported together with the item's id value.
        iconTextViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                int position = iconTextViewHolder.getAdapterPosition();
                // NO_POSITION is returned while the holder has no adapter position, for example
                // while it is being removed, so the tap is dropped instead of reporting -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                BottomSheetAdapter.notifyItemClick(BottomSheetAdapter.this, position, bottomSheetItem, view);
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public IconTextViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds holder views to
        // the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(com.galdalor.android.retail.journey.accounts_and_transactions.R.layout.fragment_bottom_sheet_item,
                viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        return new IconTextViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull IconTextViewHolder viewHolder, int position) {
        bindItem(viewHolder, position);
    }
}
