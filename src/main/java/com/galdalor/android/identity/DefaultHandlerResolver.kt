package com.galdalor.android.identity

import android.app.PendingIntent
import android.content.Context
import com.galdalor.mobilenotifications.core.model.PushNotification

internal class DefaultHandlerResolver(
    route: Function1<PushNotification, PendingIntent>,
    resolveIcon: Function2<Context, PushNotification, Icon>,
    resolveSettings: Function1<PushNotification, ExpandableItemConfiguration> = { getDefaultColors() },
    handlers: List<PushHandler> = emptyList()
) : HandlerResolver {

    private val customHandlers = handlers
    private val defaultHandlers = listOf(
        RouteHandler(route, resolveIcon, resolveSettings),
        PassThroughPushHandler()
    )

    // Custom handlers are checked before the defaults, so a custom handler that accepts the same
    // args takes precedence over routing.
    override fun findHandler(args: JourneyArgsSource?): PushHandler? {
        customHandlers.forEach {
            if (it.accepts(args)) return it
        }

        // The defaults are tried in list order, so RouteHandler gets the args before
        // PassThroughPushHandler; null means no handler accepted them.
        defaultHandlers.forEach {
            if (it.accepts(args)) return it
        }
        return null
    }

}
