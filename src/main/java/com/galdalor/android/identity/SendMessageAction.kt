/*
 * Pairs one message with a conversation view model; invoking it logs the call, tagged with the
 * scope's type, and sends the message through the view model's use case.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.retail.journey.rtc.models.Message
import kotlinx.coroutines.CoroutineScope

public class SendMessageAction(
    private val viewModel: ConversationViewModel,
    private val message: Message,
) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        BBLogger.debug(scope.describeType(), "sendMessage")
        viewModel.conversationSDKUseCase.sendMessage(message)
    }
}
