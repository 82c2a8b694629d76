package com.galdalor.android.identity

/**
 * A message added to an existing thread through the messages use case
 * ([SuspendRequestService.updateProfile]); ComposeMessageSender fills it when it saves a reply.
 */
data class ProfileData(
    val threadId: String,
    val topicId: String?,
    val subject: String?,
    val body: String?,
    val attachmentIds: List<String>?,
)
