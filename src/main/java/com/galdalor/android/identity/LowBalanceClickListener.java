/*
 * Click listener for the low balance notification settings screen. It forwards each click and its
 * view to one of two static screen handlers, chosen by kind. Both the screen and the kind are
 * fixed at construction.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen;

public final class LowBalanceClickListener implements View.OnClickListener {
   // Selects which screen handler the click is forwarded to.
   public final int kind;
   public final LowBalanceNotificationSettingsScreen screen;

   public LowBalanceClickListener(LowBalanceNotificationSettingsScreen screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      LowBalanceNotificationSettingsScreen screen = this.screen;
      // Only kind 0 goes to the navigate handler. A kind of 1, or any other value such as 7 or -1,
      // falls through to the balance handler.
      switch(kind) {
      case 0:
         LowBalanceNotificationSettingsScreen.forwardNavigateClick(screen, view);
         break;
      default:
         LowBalanceNotificationSettingsScreen.forwardBalanceClick(screen, view);
      }

   }
}
