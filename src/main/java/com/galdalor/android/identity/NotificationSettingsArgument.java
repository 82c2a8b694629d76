/*
 * Lazily reads the AccountNotificationSettingsArgs that the screen received in its arguments
 * bundle under a fixed key, and throws IllegalStateException when that entry is absent.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationSettingsArgument extends Lambda<AccountNotificationSettingsArgs> implements Function0<AccountNotificationSettingsArgs> {
    final AccountNotificationSettingsScreen screen;

    public NotificationSettingsArgument(AccountNotificationSettingsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final AccountNotificationSettingsArgs invoke() {
        Parcelable parcelable = this.screen.requireArguments()
                .getParcelable("notifications_journey_account_notification_settings_screen_extra_key");
        if (parcelable == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // The cast assumes the stored Parcelable is an AccountNotificationSettingsArgs; any other
        // type fails here with ClassCastException.
        return (AccountNotificationSettingsArgs) parcelable;
    }
}
