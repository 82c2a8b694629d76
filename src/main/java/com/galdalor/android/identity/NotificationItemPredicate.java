package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NotificationItemPredicate extends LambdaBase implements Function1 {
   public static final NotificationItemPredicate instance = new NotificationItemPredicate();

   public NotificationItemPredicate() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull Object item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Returns true only for NotificationItem instances.
      return item instanceof NotificationItem;
   }
}
