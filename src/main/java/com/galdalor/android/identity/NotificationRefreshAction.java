/*
 * Zero-argument function that asks a NotificationListScreen's view model, reached through
 * getViewModelStatic, to refresh, then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class NotificationRefreshAction extends FunctionReference implements Function0 {

   final NotificationListScreen screen;

   public NotificationRefreshAction(NotificationListScreen screen) {
      super(0);
      this.screen = screen;
   }

   public final void refreshNotifications() {
      NotificationListScreen.getViewModelStatic(this.screen).refresh();
   }

   /**
    * Returns Unit.INSTANCE because Function0 must return a value and the refresh itself returns
    * nothing.
    */
   @Override
   public Object invoke() {
      this.refreshNotifications();
      return Unit.INSTANCE;
   }
}
