package com.galdalor.mobilenotifications.core.component

import com.galdalor.mobilenotifications.core.model.Routing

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
    fun findHandler(routing: Routing?): NotificationHandler?
}
