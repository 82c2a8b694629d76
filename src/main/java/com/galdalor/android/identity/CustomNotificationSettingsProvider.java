/*
 * Yields the notification settings configuration for the screen's argument key. It reads the
 * configurations map from the screen's config, looks up the key taken from the screen's arguments,
 * and casts the entry.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomNotificationSettingsProvider extends Lambda implements Function0 {
    final CustomNotificationSettingsScreen this$0;

    public CustomNotificationSettingsProvider(CustomNotificationSettingsScreen customNotificationSettingsScreen) {
        super(0);
        this.this$0 = customNotificationSettingsScreen;
    }

    @Override
    @NotNull
    public final CustomNotificationSettingsConfiguration invoke() {
        Object configuration = CustomNotificationSettingsScreen.getConfigFor(this.this$0).getConfigurations().get(CustomNotificationSettingsScreen.getArgs(this.this$0).getKey());
        // An absent key makes checkNotNull throw NullPointerException, so the key must be present
        // in the configured map.
        Intrinsics.checkNotNull(configuration);
        return (CustomNotificationSettingsConfiguration) configuration;
    }
}
