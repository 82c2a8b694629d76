/*
 * Builds NotificationOrigin objects through a builder. buildNotification creates a fresh builder,
 * runs the caller's function on it and returns build(). withNotification passes a
 * NotificationConfigurator wrapped around an existing notification as that function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationConfigKt2 {
    public static final NotificationOrigin buildNotification(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        NotificationOrigin.Builder builder = new NotificationOrigin.Builder();
        init.invoke(builder);
        return builder.build();
    }

    @NotNull
    public static final NotificationOrigin withNotification(@NotNull NotificationOrigin notificationOrigin) {
        Intrinsics.checkNotNullParameter(notificationOrigin, "notification");
        // The given notification reaches the new builder only through the configurator.
        return buildNotification(new NotificationConfigurator(notificationOrigin));
    }
}
