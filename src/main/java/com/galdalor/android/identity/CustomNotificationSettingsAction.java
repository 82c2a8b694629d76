/*
 * Zero-argument callback that, when invoked, runs the static observeState for the captured
 * CustomNotificationSettingsScreen.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomNotificationSettingsAction extends Lambda implements Function0 {
   final CustomNotificationSettingsScreen screen;

   public CustomNotificationSettingsAction(CustomNotificationSettingsScreen screen) {
      super(0);
      this.screen = screen;
   }

   public final void observeState() {
      CustomNotificationSettingsScreen.observeState(this.screen);
   }

   @Override
   public Object invoke() {
      this.observeState();
      // Function0 must return an object, so the void work is followed by Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
