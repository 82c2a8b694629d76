/*
 * Builds the account notification settings configuration from a builder initializer, then turns it
 * into list items for two settings. One item uses the low-balance title and subtitle, and the
 * other uses the new-transaction title and subtitle. Both item factories resolve their texts
 * against the given context and pass the position, status text and click action through unchanged.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationConfigKt {
    /**
     * Creates a fresh builder, lets init fill it in a single call, and returns the result of
     * build.
     */
    public static final AccountNotificationSettingsConfiguration buildNotificationConfig(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        AccountNotificationSettingsConfiguration.Builder builder = new AccountNotificationSettingsConfiguration.Builder();
        init.invoke(builder);
        return builder.build();
    }

    @NotNull
    public static final AccountNotificationSettingsItem createPrimaryNotification(@NotNull AccountNotificationSettingsConfiguration accountNotificationSettingsConfiguration, @NotNull Context context, @NotNull ListPosition position, @NotNull String notificationStatus, @NotNull Function0 onClick) {
        // Every argument is null-checked before any text is resolved, so a null input throws
        // before any work is done. The label <this> in the failure message names the
        // configuration.
        Intrinsics.checkNotNullParameter(accountNotificationSettingsConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(notificationStatus, "notificationStatus");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Title and subtitle are obtained from the configuration with the context and turned into
        // strings when the item is created, so the item holds fixed text.
        return new AccountNotificationSettingsItem(accountNotificationSettingsConfiguration.getAccountLowBalanceTitle().b(context).toString(), accountNotificationSettingsConfiguration.getAccountLowBalanceSubtitle().b(context).toString(), position, notificationStatus, onClick);
    }

    @NotNull
    public static final AccountNotificationSettingsItem createSecondaryNotification(@NotNull AccountNotificationSettingsConfiguration accountNotificationSettingsConfiguration, @NotNull Context context, @NotNull ListPosition position, @NotNull String notificationStatus, @NotNull Function0 onClick) {
        Intrinsics.checkNotNullParameter(accountNotificationSettingsConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(notificationStatus, "notificationStatus");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Built the same way as the primary item, but from the new-transaction title and subtitle.
        return new AccountNotificationSettingsItem(accountNotificationSettingsConfiguration.getNewTransactionTitle().b(context).toString(), accountNotificationSettingsConfiguration.getNewTransactionSubtitle().b(context).toString(), position, notificationStatus, onClick);
    }
}
