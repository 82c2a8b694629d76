/*
 * Bridges the auth client's session-state callback into a coroutine by resuming the held
 * continuation with the reported state.
 */
package com.galdalor.android.identity.journey.authentication.start

import com.galdalor.android.clients.auth.AuthClientListener
import com.galdalor.android.modules.SessionState

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SessionStateListener(
    private val continuation: Continuation<SessionState>
) : AuthClientListener {

    override fun checkSessionState(it: SessionState) {
        continuation.resume(it)
    }
}
