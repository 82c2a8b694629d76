package com.galdalor.engagementchannels.notifications;

import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.SingleArgBlock;

public abstract class NotificationPreferencesKt {
    /**
     * Creates a fresh NotificationsConfiguration builder, lets init configure it once, then
     * builds.
     */
    public static final NotificationsConfiguration buildNotificationPreferences(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        NotificationsConfiguration.Builder builder = new NotificationsConfiguration.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
