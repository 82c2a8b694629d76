package com.galdalor.mobilenotifications.core.component

import android.content.Intent
import com.galdalor.mobilenotifications.core.model.PushNotification
import com.google.firebase.messaging.RemoteMessage

/**
 * Provides ability to parse incoming push notifications
 *
 */
interface RemoteMessageParser {

    /**
     * Parses incoming push notification
     *
     * @param message notification to parse
     * @return parsed notification
     * @throws IllegalArgumentException if the required data is missing
     */
    @Throws(IllegalArgumentException::class)
    fun parse(message: RemoteMessage): PushNotification

    /**
     * Parses push notification from raw intent data supplied with start activity intent
     *
     * @param intent raw data supplied with start activity intent
     * @return parsed notification
     * @throws IllegalArgumentException if the required data is missing
     */
    @Throws(IllegalArgumentException::class)
    fun parseIntent(intent: Intent): PushNotification

    /**
     * Stores the notification under the keys parseIntent reads, so the intent can be parsed back
     * later; returns the given intent for chaining.
     */
    @Throws(IllegalArgumentException::class)
    fun writeToIntent(intent: Intent, notification: PushNotification): Intent
}
