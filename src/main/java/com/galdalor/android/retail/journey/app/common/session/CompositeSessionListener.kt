/*
 * Fans each session state change out to every listener currently registered in a set, so one
 * emitter can drive many listeners. Adding or removing a listener goes through set semantics: an
 * already-present add or an absent remove changes nothing and only logs a warning.
 */
package com.galdalor.android.retail.journey.app.common.session

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.SessionListenerRegistry
import com.galdalor.android.listeners.SessionListener
import com.galdalor.android.modules.SessionState
import com.galdalor.android.retail.journey.SessionEmitter
import com.galdalor.android.identity.ClassNames

/**
 * A [SessionListener] that can be used to emit session state changes to multiple [SessionListener] instances.
 */
internal class CompositeSessionListener : SessionListener, SessionEmitter, SessionListenerRegistry {

    /**
     * Set membership follows the listeners' equals/hashCode, and mutableSetOf keeps insertion
     * order, so listeners are notified in the order they were first added.
     */
    private val listeners = mutableSetOf<SessionListener>()

    override fun removeSessionListener(listener: SessionListener) {
        if (listeners.remove(listener).not()) {
            BBLogger.warning(ClassNames.describeType(this), "$listener was already not included in this CompositeSessionListener")
        }
    }

    override fun addSessionListener(listener: SessionListener) {
        if (listeners.add(listener).not()) {
            BBLogger.warning(ClassNames.describeType(this), "$listener was already included in this CompositeSessionListener")
        }
    }

    override fun onSessionStateChange(state: SessionState) {
        BBLogger.debug(ClassNames.describeType(this), "Passing session state <$state> to ${listeners.size} listeners")
        // An empty set is allowed; the state is then only logged.
        listeners.forEach { it.onSessionStateChange(state) }
    }
}
