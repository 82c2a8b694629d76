package com.zaldedor.mobile.common.push

import com.galdalor.android.identity.PushMessageDispatcher
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

/**
 * FCM entry point for incoming pushes.
 */
class FcmPushService : FirebaseMessagingService() {
    private val tag = FcmPushService::class.simpleName.toString()

    /**
     * Resolved on first use; NONE skips locking, so that first access should come from a single
     * thread.
     */
    private val pushHandler: PushMessageDispatcher by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Called when FCM delivers a message; hands it over to the push handler.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Every incoming message goes to this handler, whatever its payload.
        pushHandler.dispatch(remoteMessage)
    }

    /**
     * Called when FCM issues a new token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
