/*
 * A no-argument callback that applies notification settings to a
 * NewTransactionNotificationSettingsScreen. It checks the allow-notifications view, then sets the
 * push, SMS and email flags on the channels view from the captured NotificationSettingsModel. Each
 * view is fetched through the screen's static accessors just before use, and a null view aborts
 * with an exception naming that property. A null settings model passes null to each channel setter
 * rather than throwing.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.view.AllowNotificationsView;
import com.galdalor.engagementchannels.notifications.view.ChannelsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationSettingsBinder extends Lambda implements Function0 {
    final NewTransactionNotificationSettingsScreen this$0;
    final NotificationSettingsModel $notificationSettings;

    public NotificationSettingsBinder(
       NewTransactionNotificationSettingsScreen screen,
       NotificationSettingsModel notificationSettings) {
        super(0);
        this.this$0 = screen;
        this.$notificationSettings = notificationSettings;
    }

    @Override
    public Object invoke() {
        // Returns Unit so the class fits where a function returning Unit is expected. All the work
        // happens in applySettings.
        this.applySettings();
        return Unit.INSTANCE;
    }

    public final void applySettings() {
        Object view = NewTransactionNotificationSettingsScreen.getAllowNotificationsView(this.this$0);
        // A null accessor result means the screen's property has not been assigned yet, and
        // Kotlin's helper then throws with the property name. Call this only after the screen has
        // assigned its views.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allowNotificationsView");
        }

        ((AllowNotificationsView)view).setChecked(true);
        // The channels view is read again before each of the three setters, so every call repeats
        // the check that it has been assigned.
        view = NewTransactionNotificationSettingsScreen.getChannelsView(this.this$0);
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsView");
        }

        // When the settings model is null, null rather than false is passed to the setter, and the
        // setter's handling of null decides what is shown. The SMS and email steps below follow
        // the same pattern.
        NotificationSettingsModel settings = this.$notificationSettings;
        ((ChannelsView)view).setPushChecked(settings != null ? settings.getPushEnabled() : null);
        view = NewTransactionNotificationSettingsScreen.getChannelsView(this.this$0);
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsView");
        }

        settings = this.$notificationSettings;
        ((ChannelsView)view).setSmsChecked(settings != null ? settings.getSmsEnabled() : null);
        view = NewTransactionNotificationSettingsScreen.getChannelsView(this.this$0);
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsView");
        }

        settings = this.$notificationSettings;
        ((ChannelsView)view).setEmailChecked(settings != null ? settings.getEmailEnabled() : null);
    }
}
