/*
 * Picks the push handler for incoming journey arguments. Caller-supplied handlers are checked
 * first, in list order. Only when none of them accepts does it fall back to a RouteHandler built
 * from the route, icon and settings functions, then to a PassThroughPushHandler.
 */
package com.galdalor.android.identity

import android.app.PendingIntent
import com.galdalor.mobilenotifications.core.model.PushNotification

internal class DefaultHandlerResolver(
    route: Function1<PushNotification, PendingIntent>,
    resolveIcon: Function2<PushNotification.Level, JourneyArgsSource?, Int>,
    resolveSettings: Function1<PushNotification, ConfigurableItem.Configuration> = { ColorTintUtils.getDefaultColors() },
    handlers: List<PushHandler> = emptyList()
) : HandlerResolver {

    // Default settings with custom handlers (the Koin session graph's call from Java).
    constructor(
        route: Function1<PushNotification, PendingIntent>,
        resolveIcon: Function2<PushNotification.Level, JourneyArgsSource?, Int>,
        handlers: List<PushHandler>
    ) : this(route, resolveIcon, { ColorTintUtils.getDefaultColors() }, handlers)

    private val customHandlers = handlers
    private val defaultHandlers = listOf(
        RouteHandler(route, resolveIcon, resolveSettings),
        PassThroughPushHandler()
    )

    // Returns the first handler whose accepts() is true, so a custom handler shadows the defaults
    // for the same args. Returns null when no handler accepts.
    override fun findHandler(args: JourneyArgsSource?): PushHandler? {
        customHandlers.forEach {
            if (it.accepts(args)) return it
        }

        defaultHandlers.forEach {
            if (it.accepts(args)) return it
        }
        return null
    }

}
