package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the customer chat queue and publishes the outcome to the chat view model.
 *
 * @property viewModel Chat view model whose use case is called and whose state is updated.
 */
class CustomerChatQueueLoader(private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = ChatViewModel.getConversationUseCase(viewModel).handleAccount(build { })
        // Only UnavailableFailure and TimeoutFailure update the availability state; other failures
        // and result types leave it unchanged.
        when (result) {
            is SuccessResult3 -> {
                // An empty success is ignored, keeping the previously published state instead of
                // an empty list.
                if (result.value.isNotEmpty()) {
                    ChatViewModel.getAgentAvailabilityState(viewModel).value = DataState2(result.value)
                }
            }

            is ResultWrapper.ResultFailure -> when (result.error) {
                is UnavailableFailure -> ChatViewModel.getAgentAvailabilityState(viewModel).value =
                    ChatViewModel.ViewState.Success
                is TimeoutFailure -> ChatViewModel.getAgentAvailabilityState(viewModel).value =
                    ChatViewModel.ViewState.Error
                else -> Unit
            }

            else -> Unit
        }
    }
}
