/*
 * Turns the blocking connect call into a suspend function, bracketing it with blocking-call
 * markers.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.NetworkConnector
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Runs [NetworkConnector.connect] and resumes with its result.
 */
private suspend fun NetworkConnector.connectToNetwork(): NetworkConfirmation {
    return suspendCoroutine { continuation ->
        BlockingCallMarker.begin()
        continuation.resume(connect())
        // The end marker runs only after the result has been handed to the continuation.
        BlockingCallMarker.end()
    }
}
