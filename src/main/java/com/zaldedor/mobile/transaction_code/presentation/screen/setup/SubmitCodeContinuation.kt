/*
 * Sends the passcode the user entered to the update use case for the current arrangement, then
 * maps the result to screen state and navigation. Each of the three handled results first clears
 * progress. A server error or success then navigates to the completion screen, while an
 * unauthorized result leaves the user here.
 */
package com.zaldedor.mobile.transaction_code.presentation.screen.setup

import com.zaldedor.mobile.transaction_code.domain.usecase.ScaCodeUpdateUseCase.ScaCodeUpdateResult
import com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupViewModel.Navigation
import com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupViewModel.State

internal suspend fun CodeSetupViewModel.submitCode() {
    val currentState = codeSetupState
    val arrangementId = arrangementId
    val result = scaCodeUpdateUseCase.updateCode(currentState.primaryPasscode.toText(), arrangementId)
    when (result) {
        ScaCodeUpdateResult.ServerError -> {
            setStateValue(State.ResetProgress)
            // The boolean tells the completion screen whether the update succeeded: false here,
            // true in the success branch below.
            publishValue(Navigation.NavigateToComplete(this.arrangementId, false))
        }

        ScaCodeUpdateResult.Success -> {
            setStateValue(State.ResetProgress)
            publishValue(Navigation.NavigateToComplete(this.arrangementId, true))
        }

        // On an expired session the user stays on this screen with progress cleared.
        ScaCodeUpdateResult.Unauthorized -> {
            setStateValue(State.ResetProgress)
        }
    }
}
