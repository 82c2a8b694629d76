/*
 * Asks the view model's conversation use case to fetch the attachment for the stored key and does
 * not return its result.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

class ContactLookupLambda(
    private val viewModel: ChatViewModel,
    private val key: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.conversationSDKUseCase.fetchAttachment(key)
    }
}
