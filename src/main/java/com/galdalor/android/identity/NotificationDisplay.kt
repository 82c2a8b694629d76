package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import androidx.core.app.NotificationCompat
import com.galdalor.mobilenotifications.core.R
import com.galdalor.mobilenotifications.core.component.RemoteMessageParser
import com.galdalor.mobilenotifications.core.component.SystemNotificationManager
import com.galdalor.mobilenotifications.core.model.PushNotification

/**
 * An implementation of [SystemNotificationManager] that displays a notification in the notification bar.
 *
 * @property context The context to use.
 * @property settings A set of values used to create the notification and manage the notification
 * channel.
 * @property parser A parser that can parse the notification and set the data to be included in the
 * intent that will open the app associated with this notification.
 * @property notificationManager The system's notification manager.
 * @property launchIntent A provider that returns the intent to launch the app associated with this
 * notification.
 */
public class NotificationDisplay(
    private val context: Context,
    private val settings: NotificationSettings,
    private val parser: RemoteMessageParser,
    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
    private val launchIntent: () -> Intent? = {
        context.packageManager.getLaunchIntentForPackage(context.packageName)
    }
) : SystemNotificationManager {

    /**
     * A lazy value for the notification channel that is used to post notifications.
     */
    private val channelLazy: Lazy<NotificationChannel?> = lazy {
        if (SDK_INT >= VERSION_CODES.O) {
            // Channels exist only from Android 8 (O); a channel given in settings takes precedence
            // over the default one.
            (settings.notificationChannel as? NotificationChannel) ?: createDefaultChannel()
        } else {
            null
        }
    }

    init {
        if (SDK_INT >= VERSION_CODES.O) {
            // Runs at construction, so on Android 8 (O) and above the channel is resolved and
            // registered before the first notification is built.
            getChannel()?.let(notificationManager::createNotificationChannel)
        }
    }

    /**
     * Builds the intent to launch the app that will receive the [notification].
     */
    private fun buildLaunchIntent(notification: PushNotification): Intent {
        val launchIntent = launchIntent.invoke()
        checkNotNull(launchIntent) {
            "Could not resolve package ${context.packageName}"
        }
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a non-activity
        // context.
        return parser.writeToIntent(launchIntent, notification).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }

    /**
     * Creates the default notification channel from the library's string resources.
     */
    @SuppressLint("WrongConstant")
    private fun createDefaultChannel(): NotificationChannel {
        val channel = NotificationChannel(
            context.getString(R.string.bb_default_notification_channel_id),
            context.getString(R.string.bb_default_notification_channel_name),
            settings.channelImportance
        )
        channel.lockscreenVisibility = settings.visibility
        channel.description = context.getString(R.string.bb_default_notification_channel_description)
        channel.enableLights(true)
        channel.enableVibration(true)
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attributes)
        return channel
    }

    /**
     * Creates the final notification to display.
     */
    private fun buildNotification(notification: PushNotification): Notification? {
        val launchIntent = try {
            buildLaunchIntent(notification)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return null
        }
        // The same notificationId is the request code here and the notification id in show(), so each
        // notification gets its own PendingIntent instead of sharing one that matches by intent
        // alone.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            notification.notificationId,
            launchIntent,
            if (SDK_INT >= VERSION_CODES.S) {
                // From Android 12 (S) a PendingIntent must state whether it is mutable.
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT
            }
        )

        return NotificationCompat.Builder(context, getChannelId())
            .setSmallIcon(settings.notificationIcon ?: R.drawable.backbase_ic_notifications)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setLocalOnly(true)
            .setPriority(settings.priority)
            .setVisibility(settings.visibility)
            .build()
    }

    /**
     * Returns the Notification Channel to use.
     *
     * @return The [NotificationChannel], or null if not supported on the current OS version.
     */
    private fun getChannel(): NotificationChannel? = channelLazy.value

    /**
     * Returns the ID of the Notification Channel to use.
     *
     * @return The [NotificationChannel.getId], or an empty string if not supported on the current OS
     * version.
     */
    private fun getChannelId(): String {
        // Below Android 8 (O) there is no channel, so the builder gets no real channel id.
        return if (SDK_INT >= VERSION_CODES.O) {
            getChannel()?.id ?: ""
        } else {
            ""
        }
    }

    override fun show(notification: PushNotification) {
        if (notification.cancel) {
            // Cancels the notification posted under the same notificationId rather than showing a new one.
            return notificationManager.cancel(notification.notificationId)
        }

        // From Android 13 (TIRAMISU) nothing is posted while notifications are disabled for the
        // app.
        if (SDK_INT >= VERSION_CODES.TIRAMISU && !notificationManager.areNotificationsEnabled()) {
            return
        }

        val builtNotification = buildNotification(notification) ?: return
        notificationManager.notify(notification.notificationId, builtNotification)
    }

}
