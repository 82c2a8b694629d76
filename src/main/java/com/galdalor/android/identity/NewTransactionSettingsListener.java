/*
 * One-argument function that, when given notification settings, has the captured new-transaction
 * screen render its state from them. invoke casts its argument to CustomNotificationSettings,
 * delegates and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewTransactionSettingsListener extends Lambda implements Function1 {
   final NewTransactionNotificationSettingsScreen screen;

   public NewTransactionSettingsListener(NewTransactionNotificationSettingsScreen screen) {
      super(1);
      this.screen = screen;
   }

   public final void formatHeader(CustomNotificationSettings settings) {
      NewTransactionNotificationSettingsScreen screen = this.screen;
      // Null settings throw NullPointerException here, before the screen is touched.
      Intrinsics.checkNotNullExpressionValue(settings, "it");
      NewTransactionNotificationSettingsScreen.renderStateFrom(screen, settings);
   }

   @Override
   public Object invoke(Object o) {
      formatHeader((CustomNotificationSettings) o);
      return Unit.INSTANCE;
   }
}
