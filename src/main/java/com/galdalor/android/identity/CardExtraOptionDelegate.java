/*
 * Recycler-view delegate for the extra-option rows on the card-details screen. The untyped
 * overrides from ModelItemCallback2 cast their arguments and forward them to typed methods.
 * createViewHolder inflates the row layout, and bindModel hands the item and the shared click
 * listener to the view holder. unbindViewHolder clears the row's click listener when the view
 * detaches. Diff checks compare items by reference for identity and by equals for contents, and
 * stable ids come from the item's hashCode.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardExtraOptionDelegate extends ModelItemCallback2 {
   @NotNull
   private static final CardExtraOptionCompanion companion;
   @Deprecated
   @LayoutRes
   private static final int itemResId;
   /**
    * The same listener instance is handed to every row in bindModel; the view holder decides how
    * clicks reach it.
    */
   @NotNull
   private final ResultListener5 clickListener;

   static {
      companion = new CardExtraOptionCompanion(null);
      itemResId = com.galdalor.android.retail.journey.cardsmanagement.R.layout.card_management_journey_details_card_extra_option;
   }

   public CardExtraOptionDelegate(@NotNull ResultListener5 clickListener) {
      // Hands the item class to the base class; the double cast through the raw Class only
      // satisfies the Class<Object> parameter type.
      super((Class<Object>) (Class) CardExtraOptionItem.class);
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      this.clickListener = clickListener;
   }

   /**
    * The delegate's companion: it holds only the layout id, read through getLayoutResId.
    */
   public static final class CardExtraOptionCompanion {
      private CardExtraOptionCompanion(Object marker) {
      }
   }

   /**
    * Static access to the same layout id that getLayoutId returns and createViewHolder inflates.
    */
   public static final int getLayoutResId() {
      return itemResId;
   }

   @Override
   public void bind(Object item, RecyclerView.ViewHolder holder) {
      this.bindModel((CardExtraOptionItem)item, (CardExtraOptionViewHolder)holder);
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return this.contentsMatch((CardExtraOptionItem)oldItem, (CardExtraOptionItem)newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return this.itemsMatch((CardExtraOptionItem)oldItem, (CardExtraOptionItem)newItem);
   }

   public long getItemId(Object item) {
      return this.itemIdOf((CardExtraOptionItem)item);
   }

   @Override
   public int getLayoutId() {
      return itemResId;
   }

   @Override
   public void onViewDetached(RecyclerView.ViewHolder holder) {
      this.unbindViewHolder((CardExtraOptionViewHolder)holder);
   }

   public boolean contentsMatch(@NotNull CardExtraOptionItem oldItem, @NotNull CardExtraOptionItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }

   public boolean itemsMatch(@NotNull CardExtraOptionItem oldItem, @NotNull CardExtraOptionItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // This is reference identity, not equals, so two equal but distinct item objects are
      // reported as different items.
      return oldItem == newItem;
   }

   public void bindModel(@NotNull CardExtraOptionItem model, @NotNull CardExtraOptionViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      viewHolder.bind(model, this.clickListener);
   }

   @Override
   @NotNull
   public CardExtraOptionViewHolder createViewHolder(@NotNull ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because the recycler view adds the row itself; the parent still
      // supplies layout params for the inflated root.
      View view = LayoutInflater.from(parent.getContext()).inflate(itemResId, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…itemResId, parent, false)");
      return new CardExtraOptionViewHolder(view);
   }

   public long itemIdOf(@NotNull CardExtraOptionItem model) {
      Intrinsics.checkNotNullParameter(model, "model");
      // The id comes from hashCode, so equal items share an id and unequal items can collide; the
      // int is widened, so hash -1 gives id -1L.
      return (long)model.hashCode();
   }

   public void unbindViewHolder(@NotNull CardExtraOptionViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // Dropping the listener on detach stops a recycled row from calling back for its old item
      // until it is bound again.
      viewHolder.itemView.setOnClickListener(null);
   }
}
