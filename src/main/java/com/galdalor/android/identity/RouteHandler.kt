package com.galdalor.android.identity

import android.app.PendingIntent
import com.galdalor.mobilenotifications.core.model.PushNotification

/**
 * Handles pushes that carry routing arguments: the push becomes an in-app [InfoItem] whose tap
 * sends the [PendingIntent] that [route] builds for it.
 */
internal class RouteHandler(
    private val route: (PushNotification) -> PendingIntent,
    private val resolveIcon: (PushNotification.Level, JourneyArgsSource?) -> Int,
    private val resolveSettings: (PushNotification) -> ConfigurableItem.Configuration
) : PushHandler {

    // Run when the item is tapped (see PushDispatchAction).
    private val callback: (PushNotification) -> Unit = { notification ->
        try {
            route(notification).send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    /**
     * Only pushes with routing arguments are handled here; the others go to the next handler.
     */
    override fun accepts(args: JourneyArgsSource?): Boolean = args != null

    override fun handlePush(notification: PushNotification, callback: (Any?) -> Any?) {
        val action = PushDispatchAction(this, notification)
        callback(
            InfoItem(
                notification.title,
                notification.body,
                resolveIcon(notification.level, notification.routing),
                action = { action.dispatch() },
                configuration = resolveSettings(notification)
            )
        )
    }

    companion object {
        @JvmStatic
        fun getCallback(handler: RouteHandler): (PushNotification) -> Unit = handler.callback
    }
}
