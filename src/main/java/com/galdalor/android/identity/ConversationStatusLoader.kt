/*
 * Sends an end-conversation action for one conversation id through the view model's use case and
 * writes the outcome into activeConversationState, as a status on success or as one of two error
 * states.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.rtc.models.ConversationStatus

internal class ConversationStatusLoader(
    private val viewModel: ChatViewModel,
    private val conversationId: String
) {
    suspend fun load() {
        // Errors other than NetworkError and ServerError reach the empty branch, so
        // activeConversationState keeps its earlier value.
        when (val result = viewModel.conversationUseCase.handleTransfer(
            EndConversationAction { conversationId = this@ConversationStatusLoader.conversationId }
        )) {
            is SuccessResult -> viewModel.activeConversationState.value =
                ConversationStatusState(result.value as ConversationStatus)
            is CallResult.ErrorResult -> when (result.exception) {
                is NetworkError -> {
                    viewModel.activeConversationState.value =
                        ChatViewModel.ConversationState.NetworkError
                }
                is ServerError -> {
                    viewModel.activeConversationState.value =
                        ChatViewModel.ConversationState.Error
                }
                else -> {
                }
            }
        }
    }
}
