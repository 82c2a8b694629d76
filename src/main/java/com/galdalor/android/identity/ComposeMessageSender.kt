/*
 * Sends a composed message and reports its progress as ActionResult values to a LiveData scope. It
 * first emits Loading, then resolves the subject to an attachment id and encodes the body. It then
 * picks one of the view model's messagesUseCase calls, depending on whether a draft id and a
 * current thread exist. A result that is an ActionResult is emitted, and Success or Failure is
 * also posted to the view model's messageResult event.
 */
package com.galdalor.android.identity

import android.util.Base64
import androidx.lifecycle.LiveDataScope
import com.galdalor.android.utils.net.response.Response
import com.galdalor.engagementchannels.messages.compose.ComposeMessageViewModel

internal suspend fun LiveDataScope<ActionResult>.ComposeMessageSender(
    subject: String?,
    body: String?,
    viewModel: ComposeMessageViewModel,
    draftId: String?,
    toAddress: String?,
) {
        emit(ActionResult.Loading)
        val topicId = subject?.let {
            // A subject with no matching attachment stops the send with a Failure that wraps an
            // empty Response. A null subject leaves topicId null.
            viewModel.findAttachmentFor(it)?.id ?: return emit(ActionResult.Failure(Response()))
        }
        // For example, "hi\nthere" becomes "hi<br>there" and is then Base64-encoded on one line. A
        // null body stays null.
        val encodedMessage = body?.replace("\n", "<br>")?.let {
            Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
        }

        val attachmentIds = viewModel.attachments.value?.map { it.id }
        val threadId = viewModel.thread.value?.id
        // Drafts with no thread register through an initializer, and drafts with a thread send an
        // update. If the draft branch yields null, the elvis chain falls through to the thread
        // branch and then to saveSettings.
        val result = draftId?.let { draft ->
            if (threadId == null) {
                val initializer = CreateConversationDraftRequest.Builder().also(ConversationDraftInitializer(draft, encodedMessage, attachmentIds)::invoke).build()
                viewModel.messagesUseCase.registerDevice(initializer)
            } else {
                val update = MessageRequest.Builder().also(ConversationDraftUpdate(draft, encodedMessage, attachmentIds)::invoke).build()
                viewModel.messagesUseCase.sendRequest(update)
            }
        } ?: threadId?.let { thread ->
            val newMessage = ProfileData(
                threadId = thread,
                topicId = topicId,
                subject = toAddress,
                body = encodedMessage,
                attachmentIds = attachmentIds,
            )
            viewModel.messagesUseCase.updateProfile(newMessage)
        } ?: run {
            val request = SettingsData.Builder().apply {
                this.topicId = topicId
                this.subject = toAddress
                this.body = encodedMessage
                this.attachmentIds = attachmentIds
            }.build()
            viewModel.messagesUseCase.saveSettings(request)
        }

        // A result that is not an ActionResult is neither emitted nor posted.
        if (result is ActionResult) emit(result)

        if (result is ActionResult.Success || result is ActionResult.Failure) {
            // postValue can be called from any thread. Loading is never forwarded to
            // messageResult.
            viewModel.messagesEvents.messageResult.asMutableLiveData().postValue(result)
        } else if (result is ActionResult.Loading) {
            // Do nothing
        }
}
