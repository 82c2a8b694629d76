package com.zaldedor.mobile.push.handler.oob

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.common.core.push.handler.BasePushHandler
import com.zaldedor.mobile.MainActivity
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.ooba.model.AuthData
import com.zaldedor.mobile.ooba.model.OOBAuthResponse
import com.zaldedor.mobile.common.push.AppNotificationType
import com.zaldedor.mobile.push.service.ZaldedorPushActionReceiver
import com.zaldedor.mobile.push.storage.PushInfoStorage
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Handles pushes whose routing value contains KEY_OOB_ACTION, and opens MainActivity with the
 * AuthData parsed from that routing JSON.
 */
internal class OobPushHandler(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val pushInfoStorage: PushInfoStorage,
    private val moshi: Moshi
) : BasePushHandler() {

    override fun canHandle(remoteMessage: RemoteMessage): Boolean {
        if (remoteMessage.data.containsKey(KEY_ROUTING)) {
            // This is a substring test on the raw routing string, not on parsed JSON, so
            // "oob-authn" anywhere in the value matches. A missing or non-String value gives
            // false.
            return (remoteMessage.data[KEY_ROUTING] as? String)?.contains(KEY_OOB_ACTION)?.let { result -> return result }
                ?: false
        }
        return false
    }

    override fun showNotification(remoteMessage: RemoteMessage) {
        // Stored count plus one, wrapping to 0 before Int.MAX_VALUE, exactly as
        // incrementNotificationCount stores it. Nothing is written here. Used as the notification
        // id, so consecutive OOB pushes get distinct ids (stored 4 gives id 5) instead of
        // replacing each other.
        val notificationsAmount =
            if (pushInfoStorage.getOobNotificationsAmount() + 1 == Int.MAX_VALUE) 0
            else pushInfoStorage.getOobNotificationsAmount() + 1
        // A missing or non-String title or body shows as an empty string.
        val notificationTitle: String = remoteMessage.data[KEY_TITLE] as? String ?: ""
        val notificationMessage: String = remoteMessage.data[KEY_BODY] as? String ?: ""

        displayNotification(
            context,
            notificationManager,
            notificationTitle,
            notificationMessage,
            notificationsAmount,
            buildReceiverIntent(),
            buildMainActivityIntent(remoteMessage.data[KEY_ROUTING] as? String ?: "")
        )
    }

    override fun incrementNotificationCount() {
        // Wraps at Int.MAX_VALUE - 1 so the counter never overflows. Stored Int.MAX_VALUE - 2
        // becomes 0, not Int.MAX_VALUE - 1.
        if (pushInfoStorage.getOobNotificationsAmount() + 1 == Int.MAX_VALUE) {
            pushInfoStorage.setOobNotificationsAmount(0)
        } else {
            pushInfoStorage.setOobNotificationsAmount(pushInfoStorage.getOobNotificationsAmount() + 1)
        }
    }

    /**
     * Builds [MainActivity] [PendingIntent] with [AppNotificationType.OOB] and [AuthData] extras
     * which is retrieved from parameter [routingKeysJson].
     *
     * @param routingKeysJson json which contains information about oob notification required for [OOBAuthResponse].
     *
     * @return [PendingIntent] which should navigate to the [MainActivity].
     */
    @OptIn(ExperimentalNavMenu::class)
    private fun buildMainActivityIntent(routingKeysJson: String): PendingIntent {
        // Every backslash is removed, so escaped quotes in the routing value parse as plain JSON.
        val adaptedRoutingKeys = routingKeysJson.replace("\\", "")
        // A routing value that is not well-formed JSON (IOException) or does not fit the response
        // (JsonDataException) gives null. Then the intent carries the type but no AuthData extra.
        val response = try {
            moshi.adapter(OOBAuthResponse::class.java).fromJson(adaptedRoutingKeys)
        } catch (exception: JsonDataException) {
            null
        } catch (exception: IOException) {
            null
        }

        // The request code is taken from this push's routing value, so notifications from
        // different pushes keep their own extras under FLAG_UPDATE_CURRENT.
        return Intent(context, MainActivity::class.java).also { intent ->
            intent.putExtra("advz.notificationType", AppNotificationType.OOB)
            // Fields absent from response.data become empty strings rather than leaving the extra
            // out.
            if (response != null) {
                intent.putExtra(
                    "advz.oobNotificationsData",
                    AuthData(
                        response.data?.get("confirmationId") ?: "",
                        response.data?.get("acrValues") ?: "",
                        response.data?.get("secret") ?: ""
                    )
                )
            }
        }.let { intent ->
            PendingIntent.getActivity(
                context,
                routingKeysJson.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Builds clear [PendingIntent] which should be send to receiver.
     *
     * @return [PendingIntent] which should navigate to the [ZaldedorPushActionReceiver].
     */
    private fun buildReceiverIntent(): PendingIntent {
        // The receiver only learns the notification type. Request code 1 is shared with the SCA
        // and spend-alert receiver intents, so the latest extras win.
        return Intent(context, ZaldedorPushActionReceiver::class.java).also { intent ->
            intent.putExtra("advz.notificationType", AppNotificationType.OOB)
        }.let { intent ->
            PendingIntent.getBroadcast(
                context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    companion object {

        /**
         * [RemoteMessage] key which contains routing value.
         */
        const val KEY_ROUTING: String = "routing"

        /**
         * [RemoteMessage] oob action key which contains routing value.
         */
        const val KEY_OOB_ACTION: String = "oob-authn"

        /**
         * [RemoteMessage] title key.
         */
        const val KEY_TITLE: String = "title"

        /**
         * [RemoteMessage] body key.
         */
        const val KEY_BODY: String = "body"
    }
}
