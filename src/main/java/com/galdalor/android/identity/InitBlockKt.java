/*
 * Checks that the init block is not null, then delegates building the notification settings
 * configuration to NotificationSettingsConfigurationKt.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitBlockKt {
    public static final NotificationSettingsConfiguration create(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        return NotificationSettingsConfigurationKt.NotificationSettingsConfiguration(init);
    }
}
