package com.galdalor.mobilenotifications.core.component

import com.google.firebase.messaging.RemoteMessage

/**
 * Provides a way to define custom rules when incoming notification from Firebase is intercepted
 */
interface PushNotificationInterceptor {

    /**
     * Checks if the notification should be processed within the SDK or to be handled by the host-app
     *
     * @param message firebase message
     * @return {true} if notification should be completely handled by the SDK,
     * {false} if host-app should step in
     */
    fun shouldIntercept(message: RemoteMessage): Boolean
}
