/*
 * Loads the screen's CustomNotificationSettingsArguments from its arguments bundle under a fixed
 * key and fails at once when the entry is absent.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomNotificationSettingsArgsLoader extends Lambda implements Function0 {
    final CustomNotificationSettingsScreen screen;

    public CustomNotificationSettingsArgsLoader(CustomNotificationSettingsScreen customNotificationSettingsScreen) {
        super(0);
        this.screen = customNotificationSettingsScreen;
    }

    @Override
    @NotNull
    public final CustomNotificationSettingsArguments invoke() {
        // The key must match the one used when the screen's arguments were filled. Under any other
        // key the read yields null.
        Parcelable parcelable = screen.requireArguments().getParcelable("notifications_journey_custom_notification_settings_screen_extra_key");
        if (parcelable != null) {
            // A non-null value of another Parcelable type fails this cast with ClassCastException.
            return (CustomNotificationSettingsArguments) parcelable;
        }
        // A missing entry throws IllegalStateException instead of returning null, which keeps the
        // non-null return contract.
        throw new IllegalStateException("Required value was null.".toString());
    }
}
