package com.zaldedor.mobile.push

import app.common.core.push.handler.PushHandler
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.google.firebase.messaging.RemoteMessage

class AppPushManager constructor(
    private val authenticationUseCase: AuthenticationUseCase,
    private val pushHandlers: List<PushHandler>
) {

    /**
     * Messages pass only once the device is registered. The first handler whose canHandle accepts a message
     * handles it, and unmatched messages are dropped.
     */
    fun handleMessage(remoteMessage: RemoteMessage) {
        if (authenticationUseCase.isDeviceRegistered()) {
            pushHandlers.find { it.canHandle(remoteMessage) }?.handle(remoteMessage)
        }
    }
}
