/*
 * Decides whether an existing list item and a new NotificationItem stand for the same notification
 * by comparing the ids in their data. createNotificationItem gives the shared instance to
 * ItemDelegate.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OriginComparator extends Lambda implements Function2 {
   public static final OriginComparator instance = new OriginComparator();

   public OriginComparator() {
      super(2);
   }

   @NotNull
   public final Boolean areSameOrigin(@NotNull Object old, @NotNull NotificationItem newItem) {
      Intrinsics.checkNotNullParameter(old, "old");
      Intrinsics.checkNotNullParameter(newItem, "new");
      // Stays null when the old item is not a NotificationItem or has null data. It then matches
      // only a new item whose id is also null.
      String oldId = null;
      NotificationItem oldItem;
      if (old instanceof NotificationItem) {
         oldItem = (NotificationItem) old;
      } else {
         oldItem = null;
      }

      if (oldItem != null) {
         NotificationData data = oldItem.getData();
         if (data != null) {
            oldId = data.getId();
         }
      }
      // newItem's data is read without a null check, so a new item with null data throws
      // NullPointerException.
      return Intrinsics.areEqual(oldId, newItem.getData().getId());
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return areSameOrigin(o, (NotificationItem) o1);
   }
}
