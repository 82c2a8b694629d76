/*
 * Reports the app as in the foreground only while the mutable enabled flag, initially false, is
 * true.
 */
package com.galdalor.android.retail.journey.app.common

import com.galdalor.mobilenotifications.core.component.AppStateProvider

class NotificationsAppStateProvider : AppStateProvider {
    var enabled = false

    override fun isAppInForeground(): Boolean {
        return enabled
    }
}
