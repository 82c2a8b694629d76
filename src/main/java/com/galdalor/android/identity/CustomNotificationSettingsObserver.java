/*
 * Passes each loaded custom notification settings value to the screen's onSettingsLoaded hook. It
 * acts as a one-argument Kotlin function whose invoke casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomNotificationSettingsObserver extends Lambda implements Function1 {
   final CustomNotificationSettingsScreen screen;

   public CustomNotificationSettingsObserver(CustomNotificationSettingsScreen screen) {
      super(1);
      this.screen = screen;
   }

   public final void handleSettings(CustomNotificationSettings settings) {
      CustomNotificationSettingsScreen target = this.screen;
      // A null settings value is rejected here, before the screen is called.
      Intrinsics.checkNotNullExpressionValue(settings, "it");
      CustomNotificationSettingsScreen.onSettingsLoaded(target, settings);
   }

   @Override
   public Object invoke(Object settings) {
      this.handleSettings((CustomNotificationSettings)settings);
      return Unit.INSTANCE;
   }
}
