/*
 * Base for push notification helpers that post through one channel, "advz.defaultchannel". Before
 * each post, showNotification makes sure that channel exists on Android 8.0 and later, creating it
 * with the name from the push configuration if needed. It then calls the subclass hook
 * onBeforeNotify, builds the notification and posts it. The small icon and accent color also come
 * from the configuration. Subclasses supply message handling and decide whether a message should
 * produce a notification.
 */
package com.galdalor.android.identity;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNotificationHelper {
    @NotNull
    private final PushConfiguration pushConfiguration;

    public BaseNotificationHelper(@NotNull PushConfiguration pushConfiguration) {
        Intrinsics.checkNotNullParameter(pushConfiguration, "pushConfiguration");
        this.pushConfiguration = pushConfiguration;
    }

    @TargetApi(26)
    private final void createChannel(Context context, NotificationManager notificationManager) {
        // The channel name is resolved against the given context, so it follows that context's
        // resources; importance is the platform default.
        notificationManager.createNotificationChannel(new NotificationChannel("advz.defaultchannel",
                this.pushConfiguration.getChannelName().resolve(context), NotificationManager.IMPORTANCE_DEFAULT));
    }

    @TargetApi(26)
    private final boolean hasDefaultChannel(NotificationManager notificationManager) {
        // This is a linear search over the existing channels. match stays null when no channel has
        // the default id, so the method returns true only when one is found.
        Object match;
        Iterable<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
        Intrinsics.checkNotNullExpressionValue(notificationChannels, "notificationManager.notificationChannels");
        Iterator it = notificationChannels.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(((NotificationChannel) match).getId(), "advz.defaultchannel")) {
                break;
            }
        }
        if (match != null) {
            return true;
        }
        return false;
    }

    private final void ensureChannel(Context context, NotificationManager notificationManager) {
        // Notification channels exist only from API 26. On older devices the check and the
        // creation are skipped, and NotificationCompat ignores the builder's channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !hasDefaultChannel(notificationManager)) {
            createChannel(context, notificationManager);
        }
    }

    public abstract void handleMessage(@NotNull RemoteMessage remoteMessage);

    public abstract void onBeforeNotify();

    public abstract boolean shouldShowNotification(@NotNull RemoteMessage remoteMessage);

    public void showNotification(@NotNull Context context, @NotNull NotificationManager notificationManager, @NotNull String title, @NotNull String content, int notificationId, @NotNull PendingIntent deleteIntent, @NotNull PendingIntent contentIntent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(deleteIntent, "deleteIntent");
        Intrinsics.checkNotNullParameter(contentIntent, "contentIntent");
        ensureChannel(context, notificationManager);
        // The hook runs after the channel is ensured and before the notification is built, once
        // for every post.
        onBeforeNotify();
        // The content is shown both as the collapsed text and as the expanded big text, with the
        // title as the summary line. Auto-cancel removes the notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "advz.defaultchannel").setSmallIcon(this.pushConfiguration.getSmallIcon()).setColor(this.pushConfiguration.getAccentColor().resolveColor(context)).setBadgeIconType(1).setAutoCancel(true).setContentText(content).setStyle(new NotificationCompat.BigTextStyle().bigText(content).setSummaryText(title)).setDeleteIntent(deleteIntent).setContentIntent(contentIntent);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder(context, Notific\u2026tentIntent(contentIntent)");
        // Posting with an id that is already in use replaces the earlier notification instead of
        // adding a second one.
        notificationManager.notify(notificationId, builder.build());
    }
}
