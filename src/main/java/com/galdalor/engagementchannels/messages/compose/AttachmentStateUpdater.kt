/*
 * Sends an upload request through the messages use case, then rewrites the matching entry in the
 * view model's attachments list. Entries are matched by id. On success, the entry takes its
 * filename, id, size and date from the returned attachment and keeps its local bytes and
 * description. On failure, only its state becomes Error. Any other result leaves the list
 * untouched. The new list goes out through postValue, so observers see it on a later main-thread
 * dispatch.
 */
package com.galdalor.engagementchannels.messages.compose

import com.galdalor.android.identity.ActionResult
import com.galdalor.android.identity.UploadAttachmentRequest
import com.galdalor.android.identity.asMutableLiveData

/**
 * Sends [body] and marks the matching [attachment] in the attachments list as succeeded or failed.
 */
internal suspend fun ComposeMessageViewModel.updateAttachmentState(body: UploadAttachmentRequest, attachment: Attachment) {
    when (val result = messagesUseCase.createEntry(body)) {
        is ActionResult.Success -> {
            // A null list or an id no longer in the list gives -1, and the update is skipped.
            val index = attachments.value?.indexOfFirst { it.id == attachment.id } ?: -1
            if (index >= 0) {
                val updatedAttachment = result.data as com.galdalor.android.identity.Attachment
                val updatedAttachments = attachments.value?.toMutableList()?.also {
                    it[index] = Attachment(
                        state = ComposeMessageViewModel.State.Success,
                        data = attachment.data,
                        filename = updatedAttachment.filename,
                        description = attachment.description,
                        id = updatedAttachment.id,
                        size = updatedAttachment.size,
                        date = updatedAttachment.createdAt
                    )
                }
                attachments.asMutableLiveData().postValue(updatedAttachments)
            }
        }
        is ActionResult.Failure -> {
            val index = attachments.value?.indexOfFirst { it.id == attachment.id } ?: -1
            if (index >= 0) {
                val updatedAttachments = attachments.value?.toMutableList()?.also {
                    // Copies the list's current entry rather than the passed-in one, so fields
                    // changed since the upload began are kept.
                    val current = it[index]
                    it[index] = Attachment(
                        state = ComposeMessageViewModel.State.Error,
                        data = current.data,
                        filename = current.filename,
                        description = current.description,
                        id = current.id,
                        size = current.size,
                        date = current.date
                    )
                }
                attachments.asMutableLiveData().postValue(updatedAttachments)
            }
        }
        else -> {}
    }
}
