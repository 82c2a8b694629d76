/*
 * Back-press handler for the low balance notification settings screen. It starts enabled, and on
 * each back press it navigates using the navigator obtained for that screen.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen;

public final class LowBalanceBackCallback extends OnBackPressedCallback {

    final LowBalanceNotificationSettingsScreen screen;

    public LowBalanceBackCallback(LowBalanceNotificationSettingsScreen screen) {
        super(true);
        this.screen = screen;
    }

    @Override
    public void handleOnBackPressed() {
        LowBalanceNotificationSettingsScreen.getNavigatorFor(screen).navigate();
    }
}
