/*
 * Maps each of the four results of useCase.execute to a view model state; EmptyState alone also
 * sends ContinueEvent.
 */
package com.galdalor.android.identity

suspend fun PhoneNumberViewModel.handleAction(request: EmailInputField.ActionRequest) {
    when (useCase.execute(request)) {
        EmptyState -> {
            stateFlow.value = PhoneNumberViewModel.State.Dismissed
            // Sent after the state change; send may suspend until the channel has room.
            eventChannel.send(ContinueEvent)
        }

        is ActionFailure -> {
            stateFlow.value = PhoneNumberViewModel.State.AlertError(configuration.alertTitle, configuration.alertMessage)
        }

        ActionPending -> {
            stateFlow.value = PhoneNumberViewModel.State.Idle
        }

        ActionCancelled -> {
            stateFlow.value = PhoneNumberViewModel.State.Submitting
        }
    }
}
