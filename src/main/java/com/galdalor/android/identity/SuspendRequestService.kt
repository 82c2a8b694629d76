package com.galdalor.android.identity

import com.galdalor.engagementchannels.messages.dto.ConversationsReadStatusRequest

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
}

/** The name the messages view models give the use case. */
typealias ConfigProvider = SuspendRequestService
