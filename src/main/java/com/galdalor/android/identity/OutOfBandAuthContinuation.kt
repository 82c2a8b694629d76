/*
 * Wraps the callback-based out-of-band authentication start in a suspend call. The constructor
 * captures the request data and identifiers. sendRequest switches to the context from
 * GlobalCoroutines.getIoScope() and then suspends until the listener resumes it with an
 * AuthResult.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.oobconfirmations.BBOutOfBandAuthManager
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

internal class OutOfBandAuthContinuation(
    private val dataHolder: ApplicationFileStore,
    private val data: ByteArray,
    private val loginType: String,
    private val scaType: String,
    private val userId: String,
) {

    /** Runs the out-of-band authentication flow on the IO scope and resumes with its result. */
    suspend fun sendRequest(): AuthResult = withContext(GlobalCoroutines.getIoScope()) { startFlow() }

    /**
     * The caller stays suspended until cont is resumed through the listener passed last, and it
     * cannot be cancelled while it waits. A second resume of the same continuation would throw
     * IllegalStateException.
     */
    private suspend fun startFlow(): AuthResult = suspendCoroutine { cont ->
        BBOutOfBandAuthManager.startAuthenticationFlow(
            ApplicationFileStore.getApplication(dataHolder),
            data,
            loginType,
            scaType,
            userId,
            OutOfBandAuthContinuationListener(cont)
        )
    }

}
