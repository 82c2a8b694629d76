/*
 * Back-press callback created enabled, so once registered it takes every back press and hands it
 * to navigate() on what CustomNotificationSettingsScreen.g0 returns for the held screen.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;

public final class ScreenBackCallback extends OnBackPressedCallback {
    final CustomNotificationSettingsScreen screen;

    public ScreenBackCallback(CustomNotificationSettingsScreen screen) {
        super(true);
        this.screen = screen;
    }

    @Override
    public void handleOnBackPressed() {
        CustomNotificationSettingsScreen.g0(screen).navigate();
    }
}
