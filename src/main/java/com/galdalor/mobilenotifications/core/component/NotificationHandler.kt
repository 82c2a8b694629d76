package com.galdalor.mobilenotifications.core.component

import com.galdalor.mobilenotifications.core.model.PushNotification
import com.galdalor.mobilenotifications.core.model.UINotification

/**
 * Handles particular notification e.g. navigates to the screen behind notification
 *
 */
interface NotificationHandler {

    /**
     * Handles notification data
     *
     * @param notification notification to handle
     * @param onResult result callback which provides updated UINotification
     */
    fun handle(notification: PushNotification, onResult: (UINotification) -> Unit)
}
