/*
 * Declares how objects accept and drop NavigationEventListener registrations; storing listeners
 * and delivering events is left to implementers.
 */
package com.galdalor.android.retail.journey

import com.galdalor.android.listeners.NavigationEventListener

interface NavigationEventEmitter {
    fun addNavigationEventListener(listener: NavigationEventListener)
    fun removeNavigationEventListener(listener: NavigationEventListener)
}
