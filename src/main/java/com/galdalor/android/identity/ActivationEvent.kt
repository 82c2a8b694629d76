/*
 * Suspends a caller until activation signals either Started or Finished.
 */
package com.galdalor.android.identity

internal interface ActivationEvent {

    suspend fun await(): Event

    sealed class Event {
        object Started : Event()
        object Finished : Event()
    }
}
