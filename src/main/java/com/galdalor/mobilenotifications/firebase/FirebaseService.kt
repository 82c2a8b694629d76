/*
 * Relays Firebase callbacks as in-process local broadcasts, so any receiver registered for these
 * actions, such as FirebasePushNotificationService, gets each message and new token.
 */
package com.galdalor.mobilenotifications.firebase

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Forwards firebase messages and new tokens through local broadcasts.
 */
class FirebaseService : FirebaseMessagingService() {
    /**
     * The RemoteMessage travels as a Parcelable extra; if no receiver is registered, the broadcast
     * is simply dropped.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val intent = Intent("bb_message_action")
            .putExtra("bb_message_extra", message)

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onNewToken(token: String)  {
        val intent = Intent("bb_token_action")
            .putExtra("bb_token_extra", token)

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
