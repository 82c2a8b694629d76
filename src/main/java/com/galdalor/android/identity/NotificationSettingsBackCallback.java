/*
 * A back-press handler, enabled from construction by super(true), that fetches the screen's
 * navigator through peekNavigator on every press and calls navigate. Because it is enabled, it
 * handles back presses for as long as it is registered.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen;

public final class NotificationSettingsBackCallback extends OnBackPressedCallback {
    final AccountNotificationSettingsScreen screen;

    public NotificationSettingsBackCallback(AccountNotificationSettingsScreen accountNotificationSettingsScreen) {
        super(true);
        this.screen = accountNotificationSettingsScreen;
    }

    @Override
    public void handleOnBackPressed() {
        AccountNotificationSettingsScreen.peekNavigator(this.screen).navigate();
    }
}
