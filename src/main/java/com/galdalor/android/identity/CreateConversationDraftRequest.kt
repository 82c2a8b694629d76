/*
 * Request body for creating a conversation draft, built only through Builder because the
 * constructor is private; Gson writes attachmentIds under the key "attachments".
 */
package com.galdalor.android.identity

import com.google.gson.annotations.SerializedName

data class CreateConversationDraftRequest private constructor(
    val conversationId: String,
    val body: String?,
    @SerializedName("attachments")
    val attachmentIds: List<String>?,
) {

    class Builder {

        var conversationId: String? = null
        var body: String? = null
        var attachmentIds: List<String>? = null

        fun withConversationId(conversationId: String) = apply {
            this.conversationId = conversationId
        }

        fun withBody(body: String?) = apply {
            this.body = body
        }

        fun withAttachmentIds(attachmentIds: List<String>?) = apply {
            this.attachmentIds = attachmentIds
        }

        /**
         * checkNotNull throws IllegalStateException when conversationId was never set; body and
         * attachmentIds may stay null.
         */
        fun build(): CreateConversationDraftRequest {
            return CreateConversationDraftRequest(
                conversationId = checkNotNull(conversationId),
                body = body,
                attachmentIds = attachmentIds,
            )
        }
    }
}
