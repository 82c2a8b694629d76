/*
 * Requests marking conversation ids as read or unread. The private constructor forces creation
 * through the Builder.
 */
package com.galdalor.engagementchannels.messages.dto

data class ConversationsReadStatusRequest private constructor(
    val status: ReadStatus,
    val ids: List<String>
) {
    enum class ReadStatus {
        READ,
        UNREAD
    }

    class Builder {
        var status: ReadStatus? = null
        var ids: List<String>? = null

        fun status(status: ReadStatus) = apply { this.status = status }

        fun ids(ids: List<String>) = apply { this.ids = ids }

        /**
         * Throws IllegalStateException if status or ids was never set. An empty ids list still
         * passes.
         */
        fun build(): ConversationsReadStatusRequest =
            ConversationsReadStatusRequest(
                status = checkNotNull(status),
                ids = checkNotNull(ids)
            )
    }
}
