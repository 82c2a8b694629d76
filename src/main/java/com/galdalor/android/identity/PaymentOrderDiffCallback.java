/*
 * DiffUtil callback for payment order view data. Two items are the same row when their ids are
 * equal, and have the same contents when the objects are equal. DiffUtil calls the untyped
 * overrides, which cast to PaymentOrderViewData and delegate.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOrderDiffCallback extends DiffUtil.ItemCallback {
   public boolean areContentsEqual(@NotNull PaymentOrderViewData oldItem, @NotNull PaymentOrderViewData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Intrinsics.areEqual is null-safe and otherwise uses the items' equals method.
      return Intrinsics.areEqual(oldItem, newItem);
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return this.areContentsEqual((PaymentOrderViewData)oldItem, (PaymentOrderViewData)newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return this.areIdsEqual((PaymentOrderViewData)oldItem, (PaymentOrderViewData)newItem);
   }

   public boolean areIdsEqual(@NotNull PaymentOrderViewData oldItem, @NotNull PaymentOrderViewData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Ids are compared with null-safe equality, so two items that both have a null id count as
      // the same row.
      return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
   }
}
