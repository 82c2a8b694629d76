package com.galdalor.mobilenotifications.core.component

import com.galdalor.mobilenotifications.core.model.UINotification

/**
 * Contract for displaying a UINotification within the app itself.
 */
interface InAppNotificationPresenter {
    /**
     * Presents in-app notification in visible state
     *
     * @param notification the notification to be displayed
     * @return true if presented successfully, false if rejected
     */
    fun present(notification: UINotification): Boolean
}
