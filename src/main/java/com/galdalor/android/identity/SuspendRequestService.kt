package com.galdalor.android.identity

import com.galdalor.engagementchannels.messages.dto.ConversationsReadStatusRequest
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * The messages use case (JourneyDependencies.messages): each method suspends and returns its result,
 * an ActionResult (Success with the call's data, or Failure with the response) where the use case
 * answers; the default (CancelledApiStub) answers with UseCaseRegistry's cancelled result. Parameter types do not
 * always follow the method names, for example changePassword takes a ComposeRequest. Callers must
 * pass the exact request type shown. The messages view models name it ConfigProvider.
 */
interface SuspendRequestService {
    suspend fun changePassword(composeRequest: ComposeRequest): Any?

    suspend fun createEntry(uploadAttachmentRequest: UploadAttachmentRequest): Any?

    suspend fun deleteByKey(key: String): Any?

    suspend fun deleteEntry(getDraftsRequest: GetDraftsRequest): Any?

    suspend fun fetchByIds(ids: List<String>): Any?

    suspend fun fetchByName(name: String): Any?

    suspend fun findByKey(key: String): Any?

    /**
     * Takes no request.
     */
    suspend fun loadSession(): Any?

    suspend fun markConversationsRead(conversationsReadStatusRequest: ConversationsReadStatusRequest): Any?

    suspend fun registerDevice(createConversationDraftRequest: CreateConversationDraftRequest): Any?

    suspend fun removeByIds(ids: List<String>): Any?

    suspend fun saveSettings(settingsData: SettingsData): Any?

    suspend fun sendRequest(messageRequest: MessageRequest): Any?

    suspend fun submitFeedback(getConversationsRequest: GetConversationsRequest): Any?

    /**
     * Takes both the thread and the reply.
     */
    suspend fun updateItem(conversation: ConversationThread, request: ReplyRequest): Any?

    suspend fun updateProfile(profileData: ProfileData): Any?

    /**
     * Loads [attachment]'s file into [attachmentDirectory] (the app's cache) and says how the attachment preview
     * shows it.
     */
    /**
     * The mailbox's conversations as a stream: Loading, then Success with the list, or Error, each naming the call
     * ([MessagesType.GetConversationList]); [refresh] asks the mailbox anew.
     */
    fun getConversationList(refresh: Boolean): Flow<ActionResult>

    /** One conversation's messages as a stream, as [getConversationList] ([MessagesType.GetMessageMessages]). */
    fun getConversationDetails(id: String): Flow<ActionResult>

    /** One conversation with its messages' attachments as a stream ([MessagesType.GetMessageAttachments]). */
    fun getConversationAttachments(id: String): Flow<ActionResult>

    /** Marks the conversation [id] read in the mailbox. */
    suspend fun markConversationRead(id: String): Any?

    suspend fun getAttachment(attachment: Attachment, attachmentDirectory: File?): AttachmentPreviewState
}

/** The name the messages view models give the use case. */
typealias ConfigProvider = SuspendRequestService
