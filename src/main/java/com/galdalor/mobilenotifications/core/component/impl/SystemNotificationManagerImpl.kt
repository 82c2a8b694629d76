/*
 * Turns parsed push notifications into system notifications or cancellations. At construction on
 * Android O and later, it resolves a channel and registers it with the NotificationManager. That
 * channel is either the NotificationChannel supplied in settings or a default one built from
 * string resources. show() then either cancels by notification id or builds a notification whose
 * tap opens the app's launch activity, with the notification's data written into the intent by the
 * parser. If the launch intent cannot be resolved, nothing is posted.
 */
package com.galdalor.mobilenotifications.core.component.impl

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.galdalor.mobilenotifications.core.R
import com.galdalor.mobilenotifications.core.component.RemoteMessageParser
import com.galdalor.mobilenotifications.core.component.SystemNotificationManager
import com.galdalor.mobilenotifications.core.model.NotificationSettings
import com.galdalor.mobilenotifications.core.model.PushNotification

@SuppressLint("NewApi")
class SystemNotificationManagerImpl(
    private val context: Context,
    private val settings: NotificationSettings,
    private val parser: RemoteMessageParser,
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
    private val launchIntent: () -> Intent? = {
        context.packageManager.getLaunchIntentForPackage(context.packageName)
    }
) : SystemNotificationManager {

    // Resolved on first access, which happens in the init block below; below API 26 channels do
    // not exist, so it stays null and channelId() falls back to an empty id.
    private val channel: NotificationChannel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (settings.notificationChannel as? NotificationChannel) ?: createDefaultChannel()
        } else {
            null
        }
    }

    // Registers the channel at construction, so it exists before show() posts anything under its
    // id.
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel?.let {
                notificationManager.createNotificationChannel(it)
            }
        }
    }

    /**
     * Shows the notification.
     **/
    override fun show(
        notification: PushNotification
    ) {
        // A cancel message removes the notification already shown with the same id instead of
        // showing anything new.
        if (notification.cancel) {
            notificationManager.cancel(notification.notificationId)
        } else {
            // A null result means the launch intent could not be resolved; nothing is posted and
            // no error reaches the caller.
            buildNotification(notification)?.let {
                notificationManager.notify(
                    notification.notificationId,
                    it
                )
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun createDefaultChannel(): NotificationChannel {
        // Id, name and description come from string resources, while importance comes from
        // settings; a caller wanting different values supplies its own channel through
        // settings.notificationChannel.
        return NotificationChannel(
            context.getString(R.string.bb_default_notification_channel_id),
            context.getString(R.string.bb_default_notification_channel_name),
            settings.channelImportance
        ).apply {
            lockscreenVisibility = settings.visibility
            description =
                context.getString(R.string.bb_default_notification_channel_description)

            enableVibration(true)
            setShowBadge(true)

            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // Plays the device's default notification sound, tagged as a notification
            // sonification.
            setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                audioAttributes
            )
        }
    }

    // A missing launch intent becomes an IllegalStateException via error(), which
    // buildNotification catches. NEW_TASK plus CLEAR_TASK starts the launch activity in a fresh
    // task, replacing any existing one.
    private fun buildLaunchIntent(notification: PushNotification): Intent {
        return (launchIntent.invoke()
            ?: error("Could not resolve package ${context.packageName}"))
            .run { parser.writeToIntent(this, notification) }
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    private fun buildNotification(
        notification: PushNotification
    ): Notification? {
        val launchIntent = try {
            buildLaunchIntent(notification)
        } catch (err: IllegalStateException) {
            err.printStackTrace()
            return null
        }
        // The notification id doubles as the request code, so notifications with different ids get
        // separate PendingIntents rather than sharing one. FLAG_ONE_SHOT lets the intent fire
        // once, and FLAG_IMMUTABLE prevents the receiver from changing it.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                notification.notificationId,
                launchIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

        // Priority and visibility are also set on the notification itself, because below API 26
        // there is no channel to carry them.
        return NotificationCompat.Builder(context, channelId())
            .setSmallIcon(settings.notificationIcon ?: 0)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setLocalOnly(true)
            .setPriority(settings.priority)
            .setVisibility(settings.visibility)
            .build()
    }

    // Below API 26, NotificationCompat ignores the channel id, so an empty string is enough there.
    private fun channelId(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel?.id.orEmpty()
        } else {
            ""
        }
    }
}
