/*
 * Reports whether the app is currently running in the foreground.
 */
package com.galdalor.mobilenotifications.core.component

interface AppStateProvider {
    fun isAppInForeground(): Boolean
}
