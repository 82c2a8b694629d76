/*
 * Fetches the next batch of conversations through the view model's use case and keeps only those
 * not already loaded. A success returns the new items. A failure or any other result type throws
 * instead.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.engagementchannels.core.util.NoInternetException

/**
 * Loads the next conversations and returns only those that are not already in [items].
 */
private suspend fun MessageListViewModel.filterNewItems(items: List<ConversationInfo>): List<ConversationInfo> {
    val conversationRequest = getConversationsRequest(ConversationsRequestInitializer(this))
    when (val result =
        messagesUseCase.getConversations(conversationRequest)) {
        is NetworkManager.NetworkResponseResult.Success -> {
            // idxValue moves forward only on success, so a failed load leaves it unchanged.
            idxValue += 1
            // Uses equality via contains; with items [A, B] and a result of [B, C], only [C] is
            // returned.
            val newItemList = result.value.mapNotNull {
                    if (!items.contains(it)) {
                        it
                    } else {
                        null
                    }
                }
            return newItemList
        }
        is NetworkManager.NetworkResponseResult.Failure -> {
            // A no-internet error code becomes a NoInternetException, and every other failure
            // becomes a plain Exception with the same message.
            if (result.error.responseCode == ErrorCodes.NO_INTERNET.code) {
                throw NoInternetException(result.error.errorMessage)
            } else {
                throw Exception(result.error.errorMessage)
            }
        }
        else -> throw UnsupportedOperationException()
    }
}
