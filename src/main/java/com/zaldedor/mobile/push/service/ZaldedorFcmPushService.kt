/*
 * Receives Firebase Cloud Messaging callbacks and hands each incoming message to a dispatcher
 * injected by Koin. Token refreshes are only passed on to the base class.
 */
package com.zaldedor.mobile.push.service

import com.galdalor.android.identity.PushMessageDispatcher
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

/**
 * FCM service which extends Google's [FirebaseMessagingService] for handling push notification callbacks
 */
class ZaldedorFcmPushService : FirebaseMessagingService() {

    /**
     * Koin's inject() resolves this lazily on first use, so the dispatcher must be registered
     * before the first message arrives.
     */
    private val appPushManager: PushMessageDispatcher by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        appPushManager.dispatch(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
