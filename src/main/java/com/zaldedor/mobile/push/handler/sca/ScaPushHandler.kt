package com.zaldedor.mobile.push.handler.sca

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.common.core.push.handler.BasePushHandler
import app.util.text.format.decimalString
import com.zaldedor.mobile.MainActivity
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.push.AppNotificationType
import com.zaldedor.mobile.push.service.ZaldedorPushActionReceiver
import com.zaldedor.mobile.push.storage.PushInfoStorage
import com.google.firebase.messaging.RemoteMessage

/**
 * Class which implements the [BasePushHandler] used to handle SCA push-notification.
 */
internal class ScaPushHandler(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val pushInfoStorage: PushInfoStorage
) : BasePushHandler() {

    /**
     * @see BasePushHandler.canHandle
     */
    override fun canHandle(remoteMessage: RemoteMessage): Boolean {
        // Matches on the presence of all three keys. There is no routing check, so an OOB or
        // spend-alert payload carrying these keys would also match.
        return remoteMessage.data.containsKey(KEY_AMOUNT) &&
            remoteMessage.data.containsKey(KEY_MERCHANT) &&
            remoteMessage.data.containsKey(KEY_CURRENCY)

    }

    /**
     * @see BasePushHandler.showNotification
     */
    override fun showNotification(remoteMessage: RemoteMessage) {
        // A positive stored count means an SCA push is already pending. The merchant details are
        // then replaced by a generic multiple-payments message, and the receiver is asked to clear
        // SCA data.
        if (pushInfoStorage.getNotificationsAmount() > 0) {
            val notificationTitle = context.getString(R.string.notification_sca_title)
            val notificationMessage = context.getString(R.string.notification_sca_multiple_payments_message)

            // The fixed SCA_NOTIFICATION_ID means every SCA push replaces the single SCA
            // notification instead of stacking.
            displayNotification(
                context,
                notificationManager,
                notificationTitle,
                notificationMessage,
                SCA_NOTIFICATION_ID,
                buildReceiverIntent(shouldClearScaData = true),
                buildMainActivityIntent()
            )
        } else {
            // With no pending SCA push, the merchant name (empty if missing) and the formatted
            // amount are shown.
            val notificationTitle = context.getString(R.string.notification_sca_title)
            val notificationMessage = context.getString(
                R.string.notification_sca_body,
                remoteMessage.data[KEY_MERCHANT] as? String ?: "",
                buildAmountText(remoteMessage.data)
            )

            displayNotification(
                context,
                notificationManager,
                notificationTitle,
                notificationMessage,
                SCA_NOTIFICATION_ID,
                buildReceiverIntent(shouldClearScaData = false),
                buildMainActivityIntent()
            )
        }
    }

    /**
     * @see BasePushHandler.incrementNotificationCount
     */
    override fun incrementNotificationCount() {
        // A plain increment with no wrap-around, unlike the OOB counter.
        pushInfoStorage.setNotificationsAmount(pushInfoStorage.getNotificationsAmount() + 1)
    }

    /**
     * Builds [MainActivity] [PendingIntent] with [AppNotificationType.SCA] extra which should be send to activity.
     *
     * @return [PendingIntent] which should navigate to the [MainActivity].
     */
    @OptIn(ExperimentalNavMenu::class)
    private fun buildMainActivityIntent(): PendingIntent {
        return Intent(context, MainActivity::class.java).also { intent ->
            intent.putExtra("advz.notificationType", AppNotificationType.SCA)
        }.let { intent ->
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Builds clear [PendingIntent] which should be send to receiver with the clear SCA elements flag and [AppNotificationType.SCA].
     *
     * @return [PendingIntent] which should navigate to the [ZaldedorPushActionReceiver].
     */
    private fun buildReceiverIntent(shouldClearScaData: Boolean): PendingIntent {
        // The clear flag rides on the shared request-code-1 broadcast. FLAG_UPDATE_CURRENT means
        // the latest SCA push decides whether data is cleared when the notification is dismissed.
        return Intent(context, ZaldedorPushActionReceiver::class.java).also { intent ->
            intent.putExtra("advz.clearScaElements", shouldClearScaData)
            intent.putExtra("advz.notificationType", AppNotificationType.SCA)
        }.let { intent ->
            PendingIntent.getBroadcast(
                context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Builds amount string from [RemoteMessage] data which are stored in [KEY_AMOUNT] and [KEY_CURRENCY].
     * [KEY_CURRENCY] is used to retrieve currency which will be applied to string.
     *
     * @return string with value which is built from [RemoteMessage] data stored in [KEY_AMOUNT] and [KEY_CURRENCY].
     */
    private fun buildAmountText(remoteMessageData: Map<String, String>) =
        remoteMessageData[KEY_AMOUNT].orEmpty().decimalString(remoteMessageData[KEY_CURRENCY].orEmpty(), false)

    companion object {

        /**
         * [RemoteMessage] key which contains amount value.
         */
        const val KEY_AMOUNT: String = "amount"

        /**
         * [RemoteMessage] key which contains merchant value.
         */
        const val KEY_MERCHANT: String = "merchantName"

        /**
         * [RemoteMessage] key which contains currency value.
         */
        const val KEY_CURRENCY: String = "currency"

        /**
         * Notification id used for SCA notifications.
         */
        const val SCA_NOTIFICATION_ID: Int = -245
    }
}
