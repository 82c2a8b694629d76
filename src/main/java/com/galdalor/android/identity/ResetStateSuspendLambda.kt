/*
 * After a three-second wait, sets the contacts display state to Dismiss, but only if it still
 * equals the state captured at construction.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Wrapper for launch/async lambdas passed as suspend functional types
private class ResetStateSuspendLambda(private val viewModel: ContactsViewModel, private val expectedState: MessageAction) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000)
        // Checking first keeps a newer message, posted during the delay, from being dismissed.
        if (viewModel.getDisplayStateFlow().value == expectedState)
            viewModel.getDisplayStateFlow().value = MessageAction.Dismiss
    }
}
