/*
 * Suspending contract that acts on a selected account and returns Done or Idle.
 */
package com.galdalor.android.identity

internal interface ActionInvoker {
    sealed class Outcome {
        object Done : Outcome()

        object Idle : Outcome()
    }

    suspend fun execute(selectedAccount: SelectedAccount): Outcome
}
