/*
 * Adds the identity navigation listener to the navigation event emitter only once, using a public
 * flag that unregister clears.
 */
package com.galdalor.android.identity.journey.authentication.navigation

import com.galdalor.android.retail.journey.NavigationEventEmitter

internal class IdentityNavigationEventsRegistrar(
    private val navigationEventEmitter: NavigationEventEmitter,
    private val identityNavigationListener: IdentityNavigationListener
) {

    var isRegistered: Boolean = false

    fun register() {
        // The flag stops repeated register calls from adding the same listener more than once.
        if (!isRegistered) {
            navigationEventEmitter.addNavigationEventListener(identityNavigationListener)
            isRegistered = true
        }
    }

    fun unregister() {
        navigationEventEmitter.removeNavigationEventListener(identityNavigationListener)
        isRegistered = false
    }
}
