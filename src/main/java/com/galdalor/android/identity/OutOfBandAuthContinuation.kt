package com.galdalor.android.identity

import com.galdalor.android.identity.oobconfirmations.BBOutOfBandAuthManager
import kotlin.coroutines.suspendCoroutine

internal class OutOfBandAuthContinuation(
    private val dataHolder: ApplicationFileStore,
    private val data: ByteArray,
    private val loginType: String,
    private val scaType: String,
    private val userId: String,
) {

    /**
     * Suspends until the listener resumes cont. Resuming it twice throws IllegalStateException,
     * and never resuming it leaves the caller suspended with no cancellation hook.
     */
    suspend fun sendRequest(): String = suspendCoroutine { cont ->
        BBOutOfBandAuthManager.startAuthenticationFlow(
            dataHolder.application,
            data,
            loginType,
            scaType,
            userId,
            OutOfBandAuthContinuationListener(cont)
        )
    }

}
