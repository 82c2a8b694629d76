package com.zaldedor.mobile.spendalerts.screen.confirmation.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Reads and opens the device's notification settings of this application.
 */
internal class SystemNotificationSettingsUseCaseImpl(
    private val context: Context
) : SystemNotificationSettingsUseCase {

    override fun openAppSettings() {
        // Started from the application context, so it needs a task of its own.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * False when the user turned off the app's notifications or blocked the channel; a channel
     * that was never created counts as enabled as long as notifications are on.
     */
    override fun isChannelEnabled(channel: String): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val notificationChannel = manager.getNotificationChannel(channel) ?: return true
        return notificationChannel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }
}
