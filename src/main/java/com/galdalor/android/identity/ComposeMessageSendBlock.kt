/*
 * Sends a composed message through the view model's use case and reports progress as ActionResult
 * values emitted into a LiveData scope. It emits Loading, looks up the conversation's attachment
 * and builds a request with that attachment's id as topic, the recipient as subject, and a Base64
 * body. On success it calls fetchByIds for any draft id, emits Success, then posts Success to the
 * shared message-result LiveData.
 */
package com.galdalor.android.identity

import android.util.Base64
import androidx.lifecycle.LiveDataScope
import com.galdalor.android.utils.net.response.Response
import com.galdalor.engagementchannels.messages.compose.ComposeMessageViewModel

internal class ComposeMessageSendBlock(
    private val viewModel: ComposeMessageViewModel,
    private val conversationId: String,
    private val messageBody: String,
    private val draft: DraftInfo?,
    private val recipient: String,
) {
    suspend fun LiveDataScope<ActionResult>.invoke() {
        emit(ActionResult.Loading)
        val attachment = viewModel.findAttachmentFor(conversationId)
        val attachmentId = attachment?.id
        // A missing attachment or id ends with Failure wrapping an empty Response, and nothing is
        // sent.
        if (attachment == null || attachmentId == null) {
            emit(ActionResult.Failure(Response()))
            return
        }
        // For example, "a\nb" becomes "a<br>b" before encoding, and NO_WRAP keeps the Base64 on
        // one line.
        val encodedBody = Base64.encodeToString(messageBody.replace("\n", "<br>").toByteArray(), Base64.NO_WRAP)
        val requestMessage = ComposeRequest.Builder().topicId(attachmentId).subject(recipient).body(encodedBody)
            .attachmentIds(viewModel.attachments.value.orEmpty().map { it.id }).build()
        // Any other result type emits nothing after Loading.
        when (val response = viewModel.messagesUseCase.changePassword(requestMessage)) {
            is ActionResult.Success -> {
                val draftId = draft?.draftId
                if (draftId != null) {
                    viewModel.messagesUseCase.fetchByIds(listOf(draftId))
                }
                emit(ActionResult.Success(Unit))
                // the journey's other screens (the message list's pages) load anew, as after a reply
                viewModel.messagesEvents.messageResult.asMutableLiveData().postValue(ActionResult.Success(Unit))
            }
            is ActionResult.Failure -> emit(ActionResult.Failure(response.response))
            else -> { /* no-op */ }
        }
    }
}
