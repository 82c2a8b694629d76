/*
 * Creates an AccountIconConfig.Builder, lets init configure it once, and returns the built
 * AccountIconConfig; a null init throws first.
 */
package com.galdalor.engagementchannels.notifications;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class NotificationSettingsKt {
    public static final AccountIconConfig buildNotificationSettings(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        AccountIconConfig.Builder builder = new AccountIconConfig.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
