/*
 * Function object that writes notification preferences into a low-balance settings screen: it
 * switches allow-notifications on, then sets the push, SMS and email checks of the channels view
 * from the captured settings. Each view comes from a static accessor on the screen, and a null
 * view raises the Kotlin uninitialized-property error naming that view. When the settings object
 * itself is null, every channel is set to null rather than skipped.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.view.AllowNotificationsView;
import com.galdalor.engagementchannels.notifications.view.ChannelsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LowBalanceSettingsApplier extends Lambda implements Function0 {
    final LowBalanceNotificationSettingsScreen screen;
    final CustomNotificationSettings settings;

    public LowBalanceSettingsApplier(LowBalanceNotificationSettingsScreen lowBalanceNotificationSettingsScreen, CustomNotificationSettings customNotificationSettings) {
        super(0);
        this.screen = lowBalanceNotificationSettingsScreen;
        this.settings = customNotificationSettings;
    }

    public final void applySettings() {
        AllowNotificationsView allowView = LowBalanceNotificationSettingsScreen.getAllowNotificationsViewFor(this.screen);
        Boolean noValue = null;
        if (allowView == null) {
            // This call always throws, so the null assignment after it never takes effect; both
            // views must be initialized before this runs.
            Intrinsics.throwUninitializedPropertyAccessException("allowNotificationsView");
            allowView = null;
        }
        // Always switched on, whatever the captured settings hold.
        allowView.setChecked(true);
        // The channels view is looked up again for each of the three channels.
        ChannelsView pushView = LowBalanceNotificationSettingsScreen.getChannelsViewFor(this.screen);
        if (pushView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsView");
            pushView = null;
        }
        CustomNotificationSettings pushSettings = this.settings;
        // A null Boolean from the settings is passed through unchanged.
        pushView.setPushChecked(pushSettings != null ? pushSettings.getPushEnabled() : null);
        ChannelsView smsView = LowBalanceNotificationSettingsScreen.getChannelsViewFor(this.screen);
        if (smsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsView");
            smsView = null;
        }
        CustomNotificationSettings smsSettings = this.settings;
        smsView.setSmsChecked(smsSettings != null ? smsSettings.getSmsEnabled() : null);
        ChannelsView emailView = LowBalanceNotificationSettingsScreen.getChannelsViewFor(this.screen);
        if (emailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsView");
            emailView = null;
        }
        CustomNotificationSettings emailSettings = this.settings;
        emailView.setEmailChecked(emailSettings != null ? emailSettings.getEmailEnabled() : noValue);
    }

    @Override
    public Object invoke() {
        applySettings();
        return Unit.INSTANCE;
    }
}
