/*
 * DiffUtil item callback for account statement models: two items are the same only when fully
 * equal, and their contents are the same when formatted date, category label and description text
 * all match.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
   public boolean haveSameContent(@NotNull AccountStatementModel oldItem, @NotNull AccountStatementModel newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Kotlin equality treats two nulls as equal. DiffUtil asks about contents only for pairs it
      // has already judged to be the same item.
      return Intrinsics.areEqual(oldItem.getFormattedDate(), newItem.getFormattedDate()) && Intrinsics.areEqual(oldItem.getCategoryLabel(), newItem.getCategoryLabel()) && Intrinsics.areEqual(oldItem.getDescriptionText(), newItem.getDescriptionText());
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return this.haveSameContent((AccountStatementModel)oldItem, (AccountStatementModel)newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return this.haveSameIdentity((AccountStatementModel)oldItem, (AccountStatementModel)newItem);
   }

   public boolean haveSameIdentity(@NotNull AccountStatementModel oldItem, @NotNull AccountStatementModel newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // With full equality as identity, a statement whose fields changed is seen as one removal
      // plus one insertion, not as an update.
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
