/*
 * A small builder DSL for account notification settings. build runs a configuration block against
 * a new NotificationConfigBuilder and returns the builder's result. createNotification turns such
 * a configuration into a list item with resolved text.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationDslKt {
    @NotNull
    public static final AccountCustomNotificationSettingsItemConfiguration build(@NotNull Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "init");
        NotificationConfigBuilder notificationConfigBuilder = new NotificationConfigBuilder();
        // The block changes the builder and its return value is discarded, so build() reads
        // whatever state the block left.
        singleArgBlock.invoke(notificationConfigBuilder);
        return notificationConfigBuilder.build();
    }

    @NotNull
    public static final AccountNotificationSettingsItem createNotification(@NotNull AccountCustomNotificationSettingsItemConfiguration accountCustomNotificationSettingsItemConfiguration, @NotNull Context context, @NotNull ListPosition listPosition, @NotNull String str, @NotNull Function0 function0) {
        Intrinsics.checkNotNullParameter(accountCustomNotificationSettingsItemConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listPosition, "position");
        Intrinsics.checkNotNullParameter(str, "notificationStatus");
        Intrinsics.checkNotNullParameter(function0, "onClick");
        // Title and subtitle are resolved against the given context at call time, so the item
        // holds fixed strings rather than deferred text; position, status and click handler pass
        // through unchanged.
        return new AccountNotificationSettingsItem(accountCustomNotificationSettingsItemConfiguration.getTitle().resolve(context).toString(), accountCustomNotificationSettingsItemConfiguration.getSubtitle().resolve(context).toString(), listPosition, str, function0);
    }
}
