/*
 * Groups a notification builder, the channel id it belongs to and the notification's numeric id as
 * final fields set once in the constructor.
 */
package com.galdalor.android.identity;

import androidx.core.app.NotificationCompat;

public final class NotificationConfig {
    public final NotificationCompat.Builder builder;

    public final String channelId;

    public final int notificationId;

    public NotificationConfig(NotificationCompat.Builder builder, String channelId, int notificationId) {
        this.builder = builder;
        this.channelId = channelId;
        this.notificationId = notificationId;
    }
}
