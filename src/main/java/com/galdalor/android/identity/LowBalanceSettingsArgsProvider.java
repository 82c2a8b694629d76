/*
 * Lazily supplies the arguments for the low balance notification settings screen. On invoke it
 * reads a Parcelable under a fixed key from the screen's required arguments bundle and casts it to
 * the screen args type.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LowBalanceSettingsArgsProvider extends Lambda implements Function0 {
    final LowBalanceNotificationSettingsScreen screen;

    public LowBalanceSettingsArgsProvider(LowBalanceNotificationSettingsScreen lowBalanceNotificationSettingsScreen) {
        super(0);
        this.screen = lowBalanceNotificationSettingsScreen;
    }

    @Override
    @NotNull
    public final LowBalanceNotificationSettingsScreenArgs invoke() {
        Parcelable parcelable = this.screen.requireArguments().getParcelable("notifications_journey_low_balance_notification_settings_screen_extra_key");
        // A missing entry throws IllegalStateException; requireArguments itself throws if the
        // screen has no arguments bundle at all.
        if (parcelable == null) {
            throw new java.lang.IllegalStateException("Required value was null.".toString());
        }
        return (LowBalanceNotificationSettingsScreenArgs) parcelable;
    }
}
