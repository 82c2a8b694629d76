/*
 * Bridges a listener callback to a coroutine: the reported session state resumes the waiting
 * continuation with that value.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.clients.auth.AuthClientListener
import com.galdalor.android.modules.SessionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SessionStateCallback(private val continuation: Continuation<SessionState>) : AuthClientListener {
    /**
     * A continuation from suspendCoroutine may be resumed only once, so a second report throws
     * IllegalStateException.
     */
    override fun checkSessionState(sessionState: SessionState) = continuation.resume(sessionState)
}
