/*
 * Shared predicate that answers true only for NotificationItem instances. createNotificationItem
 * hands its single instance to ItemDelegate as the item type test.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationItemPredicate extends Lambda implements Function1 {
   public static final NotificationItemPredicate instance = new NotificationItemPredicate();

   public NotificationItemPredicate() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull Object item) {
      // A null item throws here instead of returning false.
      Intrinsics.checkNotNullParameter(item, "item");
      return item instanceof NotificationItem;
   }
}
