/*
 * Creates a NotificationsConfiguration.Builder, runs the caller's init function on it once, and
 * returns the built NotificationsConfiguration; a null init throws first.
 */
package com.galdalor.engagementchannels.notifications;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class NotificationPreferencesKt {
    public static final NotificationsConfiguration buildNotificationPreferences(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        NotificationsConfiguration.Builder builder = new NotificationsConfiguration.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
