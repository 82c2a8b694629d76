package com.galdalor.android.identity

import com.galdalor.mobilenotifications.core.model.PushNotification

/**
 * Handles incoming push notifications by mapping the notification to [InfoItem], indicating one
 * notification.
 *
 * Only accepts a push when [identificationRequired] is null.
 *
 * @param resolveIcon A resolve icon lambda to map a notification level to an icon resource.
 *
 */
internal class PushNotificationMapper(
    private val resolveIcon: (PushNotification.Level, JourneyArgsSource?) -> Int =
        DefaultIconResolver
) : PushHandler {

    /**
     * Returns false for any non-null value, so such pushes are not handled here.
     */
    override fun accepts(identificationRequired: JourneyArgsSource?): Boolean = identificationRequired == null

    override fun handlePush(notification: PushNotification, callback: (Any?) -> Any?) {
        // The callback is invoked once, synchronously, per handled push, with an InfoItem.
        callback(
            InfoItem(
                notification.title,
                notification.body,
                resolveIcon(notification.level, notification.routing),
                action = NoOpCallback
            )
        )
    }

    /**
     * The default resolver returns 0 for every level and argument.
     */
    private object DefaultIconResolver : (PushNotification.Level, JourneyArgsSource?) -> Int {
        override fun invoke(p1: PushNotification.Level, p2: JourneyArgsSource?): Int = 0
    }

    /**
     * The item's action does nothing by default.
     */
    private object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }
}
