package com.galdalor.mobilenotifications.core.component

import com.galdalor.android.identity.JourneyArgsSource

/**
 * Defines contract which provides the handler corresponding to a notification's routing.
 */
interface NotificationHandlerProvider {
    /**
     * Find {NotificationHandler} component depending on the routing
     *
     * @param routing
     * @return Found NotificationHandler or null
     */
    fun findHandler(routing: JourneyArgsSource?): NotificationHandler?
}
