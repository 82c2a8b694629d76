package com.galdalor.android.identity

import com.google.gson.annotations.SerializedName

/**
 * Data holder for composing a new conversation.
 *
 * @param topicId - The id of the topic.
 * @param subject - A subject for the conversation.
 * @param body - A body for the conversation.
 * @param attachmentIds - Attachment identifiers for the conversation.
 *
 * @see [Builder].
 */
data class ComposeRequest private constructor(
    /**
     * The id of the topic.
     */
    @SerializedName("topic") val topicId: String,

    /**
     * The subject of the conversation.
     */
    val subject: String,

    /**
     * The body of the conversation.
     */
    val body: String,

    /**
     * The attachment identifiers of the conversation.
     */
    @SerializedName("attachments") val attachmentIds: List<String>
) {

    /**
     * Used to build a new [ComposeRequest].
     */
    class Builder {
        /**
         * topicId, subject and body stay null until set; build() throws IllegalStateException
         * through checkNotNull if any is still null.
         */
        var topicId: String? = null
        var subject: String? = null
        var body: String? = null
        /**
         * Defaults to an empty list, so build() succeeds without attachments and Gson writes
         * "attachments" as [].
         */
        var attachmentIds: List<String> = emptyList()

        /**
         * Mandatory topic item ID for the new conversation.
         */
        fun topicId(topicId: String) = apply {
            // Each setter returns this builder for chaining; calling it again overwrites the
            // earlier value.
            this.topicId = topicId
        }

        /**
         * Mandatory title for the new conversation.
         */
        fun subject(subject: String) = apply {
            this.subject = subject
        }

        /**
         * Mandatory body for the new conversation.
         */
        fun body(body: String) = apply {
            this.body = body
        }

        /**
         * Optional list of attachment IDs for the new conversation.
         */
        fun attachmentIds(attachmentIds: List<String>) = apply {
            // Replaces any list set earlier instead of appending to it.
            this.attachmentIds = attachmentIds
        }

        /**
         * Converts the builder to a [ComposeRequest].
         */
        fun build() = ComposeRequest(
            topicId = checkNotNull(topicId),
            subject = checkNotNull(subject),
            body = checkNotNull(body),
            attachmentIds = attachmentIds
        )
    }
}
