package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parameters for retrieving the chat queue.
 */
@Parcelize
class ChatQueueParams private constructor(
    /**
     * The offset from which to retrieve the chat queue.
     */
    val from: Int?,
    /**
     * The number of messages to retrieve.
     */
    val size: Int?,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatQueueParams) return false
        return from == other.from && size == other.size
    }

    /**
     * Matches equals, with a null field counting as 0. For example, from=1 and size=2 hash to 1 *
     * 31 + 2 = 33.
     */
    override fun hashCode(): Int = (from?.hashCode() ?: 0) * 31 + (size?.hashCode() ?: 0)

    override fun toString(): String = "CustomerChatQueueParams(from=$from, size=$size)"

    class Builder {
        var from: Int? = null
        var size: Int? = null

        /**
         * Unset builder fields stay null, so the params carry null for them.
         */
        fun build(): ChatQueueParams {
            return ChatQueueParams(
                from = from,
                size = size,
            )
        }
    }
}
