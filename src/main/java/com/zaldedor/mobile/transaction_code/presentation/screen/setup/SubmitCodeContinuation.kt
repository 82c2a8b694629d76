package com.zaldedor.mobile.transaction_code.presentation.screen.setup

import com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupViewModel.Navigation2
import com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupViewModel.State2
import com.galdalor.android.identity.EmptyState3
import com.galdalor.android.identity.Failed
import com.galdalor.android.identity.Idle

/**
 * Every result clears the progress state first. Only the two successful results navigate, and they
 * differ just in the boolean flag passed to the completion screen.
 */
suspend fun CodeSetupViewModel.submitCode() {
    val currentState = codeSetupState
    val arrangementId = arrangementId
    val result = useCase.check(currentState.primary.value, arrangementId)
    when (result) {
        Idle -> {
            dispatchState(State2.ResetProgress)
            dispatchNavigation(Navigation2.NavigateToComplete(this.arrangementId, false))
        }

        EmptyState3 -> {
            dispatchState(State2.ResetProgress)
            dispatchNavigation(Navigation2.NavigateToComplete(this.arrangementId, true))
        }

        // On failure the user stays on this screen with progress cleared.
        Failed -> {
            dispatchState(State2.ResetProgress)
        }
    }
}
