/*
 * Declares a suspending handler that takes PpiRequestInfo and returns an Outcome: Success, or a
 * Failed subtype for Unavailable or Timeout.
 */
package com.galdalor.android.identity

internal interface Processor {

    suspend fun handle(tcWaiverInfo: PpiRequestInfo): Outcome

    sealed class Outcome {
        object Success : Outcome()
        sealed class Failed : Outcome() {

            object Unavailable : Failed()
            object Timeout : Failed()
        }
    }
}
