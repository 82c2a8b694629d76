/*
 * Relays FCM callbacks as in-process local broadcasts, with one action for token refreshes and one
 * for received messages. The token travels as a string extra, and the message travels as the
 * parcelable RemoteMessage itself. FirebasePushNotificationService receives these broadcasts and
 * converts them into LiveData updates.
 */
package com.galdalor.mobilenotifications.core.firebase

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Deprecated. Use [FirebaseService] from com.galdalor.mobilenotifications.firebase
 */
@Deprecated(
    message = "Deprecated. Use FirebaseService from com.galdalor.mobilenotifications.firebase"
)
class FirebaseService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(ACTION_TOKEN).putExtra(EXTRA_TOKEN, token)
        )
    }

    override fun onMessageReceived(message: RemoteMessage) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(ACTION_MESSAGE).putExtra(EXTRA_MESSAGE, message)
        )
    }

    companion object {
        /**
         * These action and extra keys must match what FirebasePushNotificationService filters and
         * reads. Changing only one side stops delivery without any error.
         */
        internal const val ACTION_TOKEN = "bb_token_action"
        internal const val ACTION_MESSAGE = "bb_message_action"
        internal const val EXTRA_TOKEN = "bb_token_extra"
        internal const val EXTRA_MESSAGE = "bb_message_extra"
    }
}
