package com.galdalor.android.identity

/**
 * A draft update sent through the messages use case ([SuspendRequestService.sendRequest]),
 * filled by ConversationDraftUpdate: the draft's id (as subject), its body and its attachment ids.
 */
class MessageRequest private constructor(
    val subject: String?,
    val body: String?,
    val recipients: List<String>?,
) {
    class Builder {
        var subject: String? = null
        var body: String? = null
        var recipients: List<String>? = null

        fun build(): MessageRequest = MessageRequest(subject, body, recipients)
    }
}
