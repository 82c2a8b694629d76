package com.galdalor.android.identity

/**
 * Requests a new conversation and updates the [ChatViewModel] result [StateFlow] based on the
 * outcome.
 *
 * This helper translates the returned [ResultWrapper] into the appropriate
 * [ChatViewModel.State2] instance for UI consumption:
 *
 * - [SuccessResult3] →
 *   - Stores the id of the created conversation in the [ChatViewModel].
 *   - Updates [ChatViewModel.createConversationState] to a
 *     [ConversationMessageState] containing the created conversation.
 *
 * - [ResultWrapper.ResultFailure] →
 *   - When the failure is [ConnectionFailure], updates
 *     [ChatViewModel.createConversationState] to
 *     [ChatViewModel.State2.Error.Instance].
 *   - When the failure is [RequestFailure], updates
 *     [ChatViewModel.createConversationState] to
 *     [ChatViewModel.State2.Error.Instance].
 *   - Other failure types are ignored by this helper.
 */
internal suspend fun updateResultState(viewModel: ChatViewModel) {
    // The request is built from the view model's current setup, so that setup must be complete
    // before this is called.
    when (val result = viewModel.conversationUseCase.execute(buildConversationRequest(ConversationRequestSetup(viewModel)))) {
        is SuccessResult3 -> {
            // The id is stored before the state is published, so observers reacting to the new
            // state already see the id.
            viewModel.setConversationId(result.value.id)
            viewModel.createConversationState.value = ConversationMessageState(result.value)
        }
        is ResultWrapper.ResultFailure -> {
            // A ConnectionFailure maps to Error.Instance, and so does RequestFailure.
            // Any other failure leaves the previous state in place.
            if (result.error is ConnectionFailure) {
                viewModel.createConversationState.value = ChatViewModel.State2.Error.Instance
            } else if (result.error is RequestFailure) {
                viewModel.createConversationState.value = ChatViewModel.State2.Error.Instance
            }
        }
    }
}
