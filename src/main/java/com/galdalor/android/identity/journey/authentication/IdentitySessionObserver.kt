/*
 * Ties a session listener's registration to a lifecycle: the listener is added to the registry on
 * create and removed on destroy, and all other events are ignored.
 */
package com.galdalor.android.identity.journey.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galdalor.android.identity.SessionListenerRegistry
import com.galdalor.android.listeners.SessionListener

/**
 * IdentitySessionObserver registers the [SessionListener] with the session emitter while the lifecycle owner exists.
 *
 */
public class IdentitySessionObserver(private val sessionEmitter: SessionListenerRegistry, private val sessionListener: SessionListener) :
    LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                sessionEmitter.addSessionListener(sessionListener)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Pairs with the create branch so that the registry no longer holds the listener
                // once the owner is destroyed; the owner argument is never read.
                sessionEmitter.removeSessionListener(sessionListener)
            }
            else -> {
                // Do nothing
            }
        }
    }
}
