/*
 * Decides whether a push is a spend alert and posts it as a notification. canHandle does the
 * checking: it looks for the preference-type key inside the routing string, then parses that
 * string as JSON and compares the parsed preference type. showNotification takes the title, body
 * and id from the message data. Both attached pending intents carry
 * AppNotificationType.SPEND_ALERT. incrementNotificationCount adds one to the stored spend-alert
 * count.
 */
package com.zaldedor.mobile.push.handler.spend

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.os.Build
import app.common.core.push.handler.BasePushHandler
import com.zaldedor.mobile.MainActivity
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.push.AppNotificationType
import com.zaldedor.mobile.push.service.ZaldedorPushActionReceiver
import com.zaldedor.mobile.push.storage.PushInfoStorage
import com.zaldedor.mobile.spendalerts.model.SpentAlertResponse
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException

internal class SpendAlertPushHandler(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val pushInfoStorage: PushInfoStorage,
    private val moshi: Moshi
) : BasePushHandler() {

    /**
     * Written by canHandle only when the routing string contains the preference-type key. A failed
     * parse sets it to null; other messages leave the previous value in place.
     */
    private var lastResponse: SpentAlertResponse? = null

    override fun canHandle(remoteMessage: RemoteMessage): Boolean {
        return if (remoteMessage.data.containsKey(KEY_ROUTING)) {
            // This is a plain substring test, so the key text anywhere in the routing string, even
            // inside a value, lets the message go on to parsing.
            if ((remoteMessage.data[KEY_ROUTING] as? String)?.contains(KEY_PREFERENCE_TYPE) == true) {
                // Stripping every backslash turns escaped quotes such as \" into " so the value
                // parses as JSON. It also drops any backslash inside string values.
                val adaptedRoutingKeys = (remoteMessage.data[KEY_ROUTING] as? String)?.replace("\\", "")
                val response = when {
                    adaptedRoutingKeys != null -> try {
                        // Malformed JSON (IOException) or a shape that does not fit
                        // SpentAlertResponse (JsonDataException) gives null, and canHandle then
                        // returns false.
                        moshi.adapter(SpentAlertResponse::class.java).fromJson(adaptedRoutingKeys)
                    } catch (exception: JsonDataException) {
                        null
                    } catch (exception: IOException) {
                        null
                    }
                    else -> null
                }
                lastResponse = response
                // Only an exact, case-sensitive "SpentAlert" is accepted. A null response, a null
                // data map or a missing key makes the left side null, so the result is false.
                response?.data?.get(KEY_PREFERENCE_TYPE) == SPENT_ALERT_PREFERENCE_TYPE
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun showNotification(remoteMessage: RemoteMessage) {
        val notificationTitle: String = remoteMessage.data[KEY_TITLE] as? String ?: ""
        val notificationMessage: String = remoteMessage.data[KEY_BODY] as? String ?: ""
        // A missing id gives 0, so all id-less alerts share one notification. A non-numeric id
        // also gives 0.
        val notificationId: Int = remoteMessage.data[KEY_CONTENT_ID]?.toIntOrNull() ?: 0

        displayNotification(
            context,
            notificationManager,
            notificationTitle,
            notificationMessage,
            notificationId,
            buildReceiverIntent(),
            buildMainActivityIntent()
        )
    }

    override fun incrementNotificationCount() {
        // The count is read and then written back, so each call raises the stored value by exactly
        // one.
        pushInfoStorage.setSpendAlertNotificationsData(pushInfoStorage.getSpendAlertNotificationsData() + 1)
    }

    /**
     * Builds [MainActivity] [PendingIntent] with [AppNotificationType.SPEND_ALERT] extra which should be send to activity.
     *
     * @return [PendingIntent] which should navigate to the [MainActivity].
     */
    @OptIn(ExperimentalNavMenu::class)
    private fun buildMainActivityIntent(): PendingIntent {
        return Intent(context, MainActivity::class.java).also { intent ->
            intent.putExtra("advz.notificationType", AppNotificationType.SPEND_ALERT)
        }.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android matches pending intents by request code and intent identity, not by
                // extras. With request code 0, every spend-alert notification shares one activity
                // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    FLAG_UPDATE_CURRENT
                )
            }
        }
    }

    /**
     * Builds clear [PendingIntent] which should be send to receiver with [AppNotificationType.SPEND_ALERT].
     *
     * @return [PendingIntent] which should navigate to the [ZaldedorPushActionReceiver].
     */
    private fun buildReceiverIntent(): PendingIntent {
        return Intent(context, ZaldedorPushActionReceiver::class.java).also { intent ->
            intent.putExtra("advz.notificationType", AppNotificationType.SPEND_ALERT)
        }.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 1 with the receiver component gives one shared broadcast
                // PendingIntent for all spend-alert notifications. FLAG_UPDATE_CURRENT keeps its
                // extras current.
                PendingIntent.getBroadcast(
                    context,
                    1,
                    intent,
                    FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    1,
                    intent,
                    FLAG_UPDATE_CURRENT
                )
            }
        }
    }

    /**
     * Keys read from RemoteMessage data or from the parsed routing JSON. KEY_PREFERENCE_TYPE
     * serves both as the substring check in the routing string and as the lookup key in the
     * response data.
     */
    companion object {

        /**
         * [RemoteMessage] key which contains routing value.
         */
        const val KEY_ROUTING: String = "routing"

        /**
         * [RemoteMessage] preference type key which contains exact preference type value.
         */
        const val KEY_PREFERENCE_TYPE: String = "preferenceType"

        /**
         * [RemoteMessage] spent alert preference type key which indicates spent alert preference type value.
         */
        const val SPENT_ALERT_PREFERENCE_TYPE: String = "SpentAlert"

        /**
         * [RemoteMessage] title key.
         */
        const val KEY_TITLE: String = "title"

        /**
         * [RemoteMessage] body key.
         */
        const val KEY_BODY: String = "body"

        /**
         * [RemoteMessage] content id key.
         */
        const val KEY_CONTENT_ID: String = "id"
    }
}
