/*
 * Binds OwnAccountItem entries into a RecyclerView list. It inflates one fixed item layout into
 * OwnAccountViewHolder instances, gives each holder the action callback passed at construction,
 * and lets the holder render the item. The Object-typed overrides cast to the concrete types and
 * delegate to typed helpers. For diffing, two items are the same entry when equals holds and have
 * the same contents when their toString output matches.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldedor.mobile.sdd.domain.model.OwnAccountItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OwnAccountsAdapter extends ModelItemCallback {
   /**
    * The layout resource for every row, set once in the static initializer.
    */
   @LayoutRes
   private static final int itemResId;
   @NotNull
   private static final AppConfigHolder companion;
   /**
    * Handed to each new view holder, so every row shares the same action callback.
    */
   @NotNull
   private final Function1 itemActionBlock;

   public OwnAccountsAdapter(@NotNull Function1 itemActionBlock) {
      super((Class<Object>) (Class) OwnAccountItem.class);
      Intrinsics.checkNotNullParameter(itemActionBlock, "itemActionBlock");
      this.itemActionBlock = itemActionBlock;
   }

   @Override
   public void bindViewHolder(Object item, RecyclerView.ViewHolder holder) {
      bindItem((OwnAccountItem) item, (OwnAccountViewHolder) holder);
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return hasSameContents((OwnAccountItem) oldItem, (OwnAccountItem) newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return isSameItem((OwnAccountItem) oldItem, (OwnAccountItem) newItem);
   }

   @Override
   public int getLayoutRes() {
      return itemResId;
   }

   public boolean hasSameContents(@NotNull OwnAccountItem oldItem, @NotNull OwnAccountItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Two items whose string forms match count as unchanged, even if they differ in state that
      // toString leaves out.
      return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
   }

   public boolean isSameItem(@NotNull OwnAccountItem oldItem, @NotNull OwnAccountItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }

   public void bindItem(@NotNull OwnAccountItem model, @NotNull OwnAccountViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      viewHolder.bind(model);
   }

   @Override
   @NotNull
   public OwnAccountViewHolder createViewHolder(@NotNull ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Object viewHolderCompanion = OwnAccountViewHolder.Companion;
      Function1 actionBlock = this.itemActionBlock;
      // Inflated with attachToRoot false so the RecyclerView attaches the row itself, while the
      // parent still supplies the layout params.
      View view = LayoutInflater.from(parent.getContext()).inflate(itemResId, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026\t\t\tparent,\n\t\t\t\tfalse\n\t\t\t)");
      return new OwnAccountViewHolder(actionBlock, view);
   }

   static {
      AppConfigHolder holder = new AppConfigHolder(null);
      companion = holder;
      itemResId = com.zaldedor.mobile.sdd.R.layout.sdd_own_accounts_list_item;
   }

   /**
    * Static access to the row layout for code outside the adapter.
    */
   public static final int getItemLayoutResId() {
      return itemResId;
   }
}
