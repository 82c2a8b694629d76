/*
 * Supplies the notification channel for a NotificationDisplay. On API 26 and later it reuses the
 * channel the display's channel source already holds, and creates one through the display only
 * when none is present. Below API 26 it returns null, because NotificationChannel does not exist
 * there.
 */
package com.galdalor.android.identity;

import android.app.NotificationChannel;
import android.os.Build;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationChannelProvider extends Lambda implements Function0 {
    final NotificationDisplay notificationChannelHolder;

    public NotificationChannelProvider(NotificationDisplay $outer) {
        super(0);
        this.notificationChannelHolder = $outer;
    }

    @Override
    @Nullable
    public final NotificationChannel invoke() {
        if (Build.VERSION.SDK_INT >= 26) {
            Object existing = NotificationDisplay.access$getChannelSource(notificationChannelHolder).getChannel();
            // A stored object that is not a NotificationChannel counts as absent, so a new channel
            // is created instead of a cast failing.
            NotificationChannel channel = (NotificationChannel)(existing instanceof NotificationChannel ? existing : null);
            return channel == null ? NotificationDisplay.access$createChannel(this.notificationChannelHolder) : channel;
        } else {
            return null;
        }
    }
}
