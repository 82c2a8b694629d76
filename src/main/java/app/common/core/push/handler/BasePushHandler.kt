/*
 * Every push handled through this class goes the same way: handle posts the message's
 * notification, then increments the notification count. Subclasses supply both steps and canHandle
 * from PushHandler. From showNotification they can call displayNotification, which builds and
 * posts the notification for them.
 */
package app.common.core.push.handler

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.NotificationsConstants
import com.google.firebase.messaging.RemoteMessage

/**
 * Handling a push shows its notification, then counts it.
 */
abstract class BasePushHandler : PushHandler {

    abstract fun showNotification(remoteMessage: RemoteMessage)

    abstract fun incrementNotificationCount()

    override fun handle(remoteMessage: RemoteMessage) {
        // The order is fixed: if showNotification throws, the count is not incremented for that
        // message.
        showNotification(remoteMessage)
        incrementNotificationCount()
    }

    /**
     * Posts an auto-cancelling notification on the default channel: tapping it sends
     * [contentIntent], dismissing it sends [deleteIntent].
     */
    protected fun displayNotification(
        context: Context,
        notificationManager: NotificationManager,
        title: String,
        message: String,
        notificationId: Int,
        deleteIntent: PendingIntent,
        contentIntent: PendingIntent,
    ) {
        val notification = NotificationCompat.Builder(context, NotificationsConstants.DEFAULT_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setDeleteIntent(deleteIntent)
            .setContentIntent(contentIntent)
            .build()
        // Posting under a notificationId that is already showing replaces that notification rather
        // than adding a second one.
        notificationManager.notify(notificationId, notification)
    }
}
