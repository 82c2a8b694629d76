/*
 * One-argument Kotlin lambda that passes each CustomNotificationSettings it receives to the low
 * balance notification settings screen for rendering. invoke casts its argument and delegates to
 * handleEvent, which calls the screen's static renderStateFor.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LowBalanceSettingsHandler extends Lambda implements Function1 {
   final LowBalanceNotificationSettingsScreen screen;

   public LowBalanceSettingsHandler(LowBalanceNotificationSettingsScreen screen) {
      super(1);
      this.screen = screen;
   }

   @Override
   public Object invoke(Object settings) {
      this.handleEvent((CustomNotificationSettings)settings);
      return Unit.INSTANCE;
   }

   public final void handleEvent(CustomNotificationSettings it) {
      LowBalanceNotificationSettingsScreen screen = this.screen;
      // A null settings value throws NullPointerException here, before the screen is touched.
      Intrinsics.checkNotNullExpressionValue(it, "it");
      LowBalanceNotificationSettingsScreen.renderStateFor(screen, it);
   }
}
