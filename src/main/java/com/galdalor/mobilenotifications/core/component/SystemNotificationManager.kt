package com.galdalor.mobilenotifications.core.component

import com.galdalor.mobilenotifications.core.model.PushNotification

/**
 * Defines contract to broadcast notification to the operating system
 *
 */
interface SystemNotificationManager {

    /**
     * Broadcasts notification to the operating system
     *
     * @param notification notification to broadcast
     */
    fun show(notification: PushNotification)

}
