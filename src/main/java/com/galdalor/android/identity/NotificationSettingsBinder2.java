/*
 * When run, it fills the custom notification settings screen's switches. The allow-notifications
 * switch is turned on, and the push, SMS and email channel switches take the matching flags of the
 * given settings. The screen's views are late-initialised properties read through its accessors,
 * so running this before the screen has bound them throws UninitializedPropertyAccessException.
 * The settings may be null, and then each channel switch is handed null.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.view.AllowNotificationsView;
import com.galdalor.engagementchannels.notifications.view.ChannelsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationSettingsBinder2 extends Lambda implements Function0 {
    final CustomNotificationSettingsScreen screen;
    /**
     * May be null, for example when no settings were loaded. Every channel setter below then
     * receives null instead of a flag.
     */
    final CustomNotificationSettings notificationData;

    public NotificationSettingsBinder2(CustomNotificationSettingsScreen customNotificationSettingsScreen, CustomNotificationSettings customNotificationSettings) {
        super(0);
        this.screen = customNotificationSettingsScreen;
        this.notificationData = customNotificationSettings;
    }

    @Override
    public Object invoke() {
        // Returns Unit so the binder can stand wherever a Kotlin () -> Unit is expected.
        bindNotificationData();
        return Unit.INSTANCE;
    }

    public final void bindNotificationData() {
        AllowNotificationsView allowNotificationsView = CustomNotificationSettingsScreen.getAllowNotificationsView(this.screen);
        ChannelsView channelsView = null;
        // An unset late-initialised property throws here before any switch is touched, so a
        // partial update cannot start with the allow switch.
        if (allowNotificationsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allowNotificationsView");
            allowNotificationsView = null;
        }
        // Set on whatever the settings hold, so the allow switch is on even when notificationData
        // is null.
        allowNotificationsView.setChecked(true);
        // The channels view is read again for each setter. An unset view therefore throws at the
        // first channel, after the allow switch has already been turned on.
        ChannelsView channelsView2 = CustomNotificationSettingsScreen.getChannelsView(this.screen);
        if (channelsView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsView");
            channelsView2 = null;
        }
        CustomNotificationSettings customNotificationSettings = this.notificationData;
        // For example, settings with push enabled hand true, while null settings hand null rather
        // than false.
        channelsView2.setPushChecked(customNotificationSettings == null ? null : customNotificationSettings.getPushEnabled());
        ChannelsView channelsView3 = CustomNotificationSettingsScreen.getChannelsView(this.screen);
        if (channelsView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsView");
            channelsView3 = null;
        }
        CustomNotificationSettings customNotificationSettings2 = this.notificationData;
        channelsView3.setSmsChecked(customNotificationSettings2 == null ? null : customNotificationSettings2.getSmsEnabled());
        ChannelsView channelsView4 = CustomNotificationSettingsScreen.getChannelsView(this.screen);
        if (channelsView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsView");
        } else {
            channelsView = channelsView4;
        }
        CustomNotificationSettings customNotificationSettings3 = this.notificationData;
        channelsView.setEmailChecked(customNotificationSettings3 != null ? customNotificationSettings3.getEmailEnabled() : null);
    }
}
