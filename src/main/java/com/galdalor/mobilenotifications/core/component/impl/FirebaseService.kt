/*
 * Relays Firebase callbacks as local broadcasts. Each received message and each new token is
 * wrapped in an Intent under the PushNotificationService action and extra keys, and
 * PushNotificationServiceImpl listens for those broadcasts.
 */
package com.galdalor.mobilenotifications.core.component.impl

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galdalor.mobilenotifications.core.component.PushNotificationService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Firebase implementation of the push notification service, it forwards event to the
 * application via LocalBroadcastManager
 */
class FirebaseService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // RemoteMessage is Parcelable, so the whole message travels as an intent extra.
        val intent = Intent(PushNotificationService.MessageAction).putExtra(PushNotificationService.MessageExtra, message)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onNewToken(token: String) {
        val intent = Intent(PushNotificationService.TokenAction).putExtra(PushNotificationService.TokenExtra, token)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
