/*
 * ModelItemCallback for SddSetupItem rows. It inflates the active-list item layout, wraps the view
 * in an SddSetupItemViewHolder that receives the item action callback, and binds models through
 * the holder's bind. For DiffUtil, two items are the same when they are equal, and their contents
 * are the same when their toString texts match.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SddSetupActiveListDelegate extends ModelItemCallback {
   @NotNull
   private static final CodeHolder codeHolder = new CodeHolder(null);
   @LayoutRes
   private static final int itemResId = com.zaldedor.mobile.sdd.R.layout.sdd_setup_active_list_item;
   @NotNull
   private final Function2 itemActionBlock;

   public SddSetupActiveListDelegate(@NotNull Function2 itemActionBlock) {
      // The raw cast lets Class<SddSetupItem> meet the base constructor's Class<Object> parameter.
      super((Class<Object>)(Class)SddSetupItem.class);
      Intrinsics.checkNotNullParameter(itemActionBlock, "itemActionBlock");
      this.itemActionBlock = itemActionBlock;
   }

   public static final int getItemResId() {
      return itemResId;
   }

   @Override
   public int getLayoutResId() {
      return itemResId;
   }

   @Override
   public void bindViewHolder(Object model, RecyclerView.ViewHolder viewHolder) {
      // These casts throw ClassCastException if the adapter passes in another model or holder
      // type.
      this.bindItem((SddSetupItem)model, (SddSetupItemViewHolder)viewHolder);
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return this.sameContents((SddSetupItem)oldItem, (SddSetupItem)newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return this.sameItem((SddSetupItem)oldItem, (SddSetupItem)newItem);
   }

   @Override
   @NotNull
   public SddSetupItemViewHolder createViewHolder(@NotNull ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Function2 actionBlock = this.itemActionBlock;
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int layoutResId = itemResId;
      // attachToRoot false leaves adding the view to the RecyclerView, while parent still supplies
      // its layout params.
      View view = inflater.inflate(layoutResId, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…\t\t\tparent,\n\t\t\t\tfalse\n\t\t\t)");
      return new SddSetupItemViewHolder(actionBlock, view);
   }

   public void bindItem(@NotNull SddSetupItem model, @NotNull SddSetupItemViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      viewHolder.bind(model);
   }

   public boolean sameContents(@NotNull SddSetupItem oldItem, @NotNull SddSetupItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Compares string forms, so contents count as unchanged whenever the toString output
      // matches, even if fields left out of that text differ.
      return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
   }

   public boolean sameItem(@NotNull SddSetupItem oldItem, @NotNull SddSetupItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Null-safe comparison that falls back to SddSetupItem.equals.
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
