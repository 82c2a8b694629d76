/*
 * Connects a navigation event emitter to a lifecycle owner. On create, an owner that implements
 * NavigationEventListener is stored and one shared callback is added to the emitter. That callback
 * passes each event it receives on to the stored listener. On destroy, the listener is cleared and
 * the callback is removed.
 */
package com.galdalor.android.identity.journey.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galdalor.android.retail.journey.NavigationEventEmitter
import com.galdalor.android.listeners.NavigationEventListener
import com.galdalor.android.navigation.NavigationEvent

/**
 * IdentityNavigationObserver forwards [NavigationEvent] events to the lifecycle owner when it is a [NavigationEventListener].
 */
public class IdentityNavigationObserver(
    private val navigationEventEmitter: NavigationEventEmitter,
) : LifecycleEventObserver {

    /**
     * Stays null if the owner is not a listener, and becomes null again after destroy; the
     * callback then drops events.
     */
    private var listener: NavigationEventListener? = null

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                (owner as? NavigationEventListener)?.let { observer ->
                    listener = observer
                    navigationEventEmitter.addNavigationEventListener(navigationEventCallback)
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                listener = null
                // Removal passes the same callback instance that was added, so the emitter can
                // match it; this runs even when nothing was added.
                navigationEventEmitter.removeNavigationEventListener(navigationEventCallback)
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Private property dispatching each received [NavigationEvent] to the current [NavigationEventListener].
     */
    private val navigationEventCallback = NavigationEventListener { navEvent ->
        listener?.onNavigationEvent(navEvent)
    }
}
