/*
 * Two-argument function mapping a notification level and optional journey arguments to a drawable
 * resource id; every level yields the same info icon, and the journey arguments are not read.
 */
package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.core.model.PushNotification;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationIconMapper implements Function2 {

    @NotNull
    public Integer resolveIcon(@NotNull PushNotification.Level level, @Nullable JourneyArgsSource journeyArgsSource) {
        Intrinsics.checkNotNullParameter(level, "level");
        return com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_info;
    }

    @Override
    public Object invoke(Object level, Object journeyArgsSource) {
        // Throws ClassCastException if invoked with other argument types.
        return resolveIcon((PushNotification.Level) level, (JourneyArgsSource) journeyArgsSource);
    }
}
