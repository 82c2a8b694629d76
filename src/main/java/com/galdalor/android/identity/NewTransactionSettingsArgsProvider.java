/*
 * Reads the typed arguments of the new transaction notification settings screen from its fragment
 * arguments, failing when they are absent.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewTransactionSettingsArgsProvider extends Lambda implements Function0 {
    final NewTransactionNotificationSettingsScreen screen;

    public NewTransactionSettingsArgsProvider(NewTransactionNotificationSettingsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final NewTransactionNotificationSettingsScreenArgs invoke() {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle
        // at all.
        Parcelable parcelable = this.screen.requireArguments()
                .getParcelable("notifications_journey_new_transaction_notification_settings_screen_extra_key");
        if (parcelable != null) {
            // A parcelable of another type under this key fails with a ClassCastException.
            return (NewTransactionNotificationSettingsScreenArgs) parcelable;
        }

        // A bundle without the key also fails with IllegalStateException, so callers see one
        // exception type for both missing cases.
        throw new IllegalStateException("Required value was null.".toString());
    }
}
