/*
 * Runs the view model's email use case on one form item and turns each kind of outcome into a new
 * screen state on that view model.
 */
package com.galdalor.android.identity

internal class SubmitCardRequestLambda(
    private val viewModel: AddEmailViewModel,
    private val request: FormFieldItem,
) {

    suspend operator fun invoke() {
        when (val submitResult = viewModel.emailUseCase.execute(request)) {
            is ActionSuccess -> {}
            ActionPending -> viewModel.uiState.value = ScreenState.Idle
            is ActionFailure -> viewModel.uiState.value =
                ScreenState.AlertError(
                    header = viewModel.configuration.heading,
                    body = viewModel.configuration.body
                )

            // A cancelled action sets the screen to Loading.
            ActionCancelled -> viewModel.uiState.value = ScreenState.Loading
            EmptyState -> {
                // The state becomes Submitting before the retry event is sent, so it is already
                // set when the event is handled.
                viewModel.uiState.value = ScreenState.Submitting
                viewModel.errorEvents.send(RetryEvent)
            }
        }
    }
}
