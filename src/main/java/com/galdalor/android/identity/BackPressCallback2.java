/*
 * Back-press handler that sends the system back action to the navigator of the given notification
 * settings screen.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen;

public final class BackPressCallback2 extends OnBackPressedCallback {
    final NewTransactionNotificationSettingsScreen screen;

    public BackPressCallback2(NewTransactionNotificationSettingsScreen newTransactionNotificationSettingsScreen) {
        // Passing true registers the callback as enabled, so it intercepts back presses as soon as
        // it is added to a dispatcher.
        super(true);
        this.screen = newTransactionNotificationSettingsScreen;
    }

    @Override
    public void handleOnBackPressed() {
        NewTransactionNotificationSettingsScreen.getNavigator(this.screen).navigate();
    }
}
