package com.galdalor.mobilenotifications.core.component

/**
 * Defines contract for detecting application lifecycle
 *
 */
interface AppLifecycleObserver {

    /**
     * Indicated whether the app is in foreground at the current moment
     *
     * @return true if the app is in foreground, false otherwise
     */
    fun isInForeground(): Boolean

}
