/*
 * RecyclerView ListAdapter for picking cards for a travel notice. It inflates one child layout per
 * row and binds each TravelNoticeItem to a TravelNoticeViewHolder. List diffing is left to
 * TravelNoticeDiffCallback, and the same itemSelected function is handed to every view holder, so
 * selections from all rows reach one listener.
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

public final class TravelNoticeSelectionAdapter extends ListAdapter {
   @NotNull
   private final Function2 itemSelectedListener;

   public TravelNoticeSelectionAdapter(@NotNull Function2 itemSelected) {
      super(new TravelNoticeDiffCallback());
      // Java requires super to run first, so this null check runs only after the adapter has been
      // set up with its diff callback.
      Intrinsics.checkNotNullParameter(itemSelected, "itemSelected");
      this.itemSelectedListener = itemSelected;
   }

   @Override
   @NotNull
   public TravelNoticeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflating against the parent with attachToRoot false gives the row the parent's layout
      // params, while leaving the attaching itself to RecyclerView.
      View view = LayoutInflater.from(parent.getContext()).inflate(com.galdalor.android.retail.journey.cardsmanagement.R.layout.cards_management_journey_travel_notice_card_selection_child, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026ion_child, parent, false)");
      return new TravelNoticeViewHolder(view, this.itemSelectedListener);
   }

   public void bindHolder(@NotNull TravelNoticeViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.getItem(position);
      // getItem reads from the adapter's current list; a null item fails here with
      // NullPointerException before binding.
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      holder.bind((TravelNoticeItem)item);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The generic holder is cast, so only holders created by onCreateViewHolder can be bound
      // here; any other type throws ClassCastException.
      this.bindHolder((TravelNoticeViewHolder)holder, position);
   }
}
