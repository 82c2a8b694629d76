/*
 * Sends a reply to a conversation thread and reports progress through a LiveData scope: Loading
 * first, then Success or Failure mirroring the use case's result, while any other result emits
 * nothing after Loading.
 */
package com.galdalor.android.identity

import android.util.Base64
import androidx.lifecycle.LiveDataScope
import com.galdalor.engagementchannels.messages.compose.ComposeMessageViewModel

internal class ComposeMessageFlow(
    private val body: String,
    private val viewModel: ComposeMessageViewModel,
    private val conversation: ConversationThread,
    private val attachment: DraftInfo?
) {
    suspend fun run(livedata: LiveDataScope<ActionResult>) {
        // Emitted before encoding, so observers see it even if the update fails.
        livedata.emit(ActionResult.Loading)
        // Line breaks become <br> tags before the body is Base64-encoded without wrapping.
        val encodedText = Base64.encodeToString(
            body.replace("\n", "<br>").toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )
        // A null attachments value sends the reply with an empty id list.
        val encodedBody = viewModel.messagesUseCase.updateItem(
            conversation = conversation,
            request = ReplyRequest.Builder().withBody(encodedText)
                .withAttachmentIds(viewModel.attachments.value.orEmpty().map { it.id }).build()
        )
        when (encodedBody) {
            is ActionResult.Success -> {
                // Only on success, the draft id, when present, is passed to fetchByIds before
                // Success is emitted and posted.
                attachment?.draftId?.let {
                    viewModel.messagesUseCase.fetchByIds(listOf(it))
                }
                livedata.emit(ActionResult.Success(Unit))
                // the journey's other screens (the conversation) load anew, as after a saved message
                viewModel.messagesEvents.messageResult.asMutableLiveData().postValue(ActionResult.Success(Unit))
            }
            is ActionResult.Failure -> livedata.emit(ActionResult.Failure(encodedBody.error))
            else -> Unit
        }
    }
}
