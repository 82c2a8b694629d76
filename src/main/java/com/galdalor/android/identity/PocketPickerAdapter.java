/*
 * RecyclerView list adapter for the pocket picker. Items come from the ListAdapter's current list,
 * diffed by the pocket picker diff callback. Each row is inflated from the default picker item
 * layout and bound to a ViewPocketItem, and a row click reports the item under that row to the
 * listener given at construction. The click listener is attached once per view holder and looks up
 * the item only when clicked, so a recycled row reports the item it currently shows.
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

public final class PocketPickerAdapter extends ListAdapter {
  @NotNull
  private final Function1 itemClickListener;

  public PocketPickerAdapter(@NotNull Function1 onItemClickListener) {
    super(PocketPickerItemDiffCallback.INSTANCE);
    Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
    this.itemClickListener = onItemClickListener;
  }

  /**
   * Static entry point that forwards to the private click handler.
   */
  public static void onItemClick(PocketPickerAdapter adapter, PocketPickerViewHolder holder, View view) {
    handleItemClick(adapter, holder, view);
  }

  @Override
  @NotNull
  public PocketPickerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false because RecyclerView attaches rows itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(com.galdalor.android.retail.journey.pockets.R.layout.pockets_journey_default_pocket_picker_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    PocketPickerViewHolder holder = new PocketPickerViewHolder(view);
    holder.itemView.setOnClickListener(v -> handleItemClick(this, holder, v));
    return holder;
  }

  public void bindItem(@NotNull PocketPickerViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Object item = this.getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
    // Items must be ViewPocketItem instances; anything else fails the cast.
    holder.bind((ViewPocketItem)item);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((PocketPickerViewHolder) holder, position);
  }

  private static final void handleItemClick(PocketPickerAdapter this$0, PocketPickerViewHolder $this_apply, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
    Function1 listener = this$0.itemClickListener;
    // NO_POSITION means the holder is no longer tied to a list item, e.g. it was removed and is
    // animating out, so the click is dropped rather than calling getItem with -1.
    if ($this_apply.getAdapterPosition() == RecyclerView.NO_POSITION) {
      return;
    }
    Object item = this$0.getItem($this_apply.getAdapterPosition());
    Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
    listener.invoke(item);
  }
}
