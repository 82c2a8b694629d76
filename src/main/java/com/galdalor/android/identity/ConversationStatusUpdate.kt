/*
 * Carries a conversation status change that is assembled through Builder and passed between
 * Android components as a Parcelable. Builder checks that the id and status are set, then calls
 * the private constructor. writeToParcel flattens the fields, and the CREATOR's
 * ConversationCreator rebuilds instances from them, so it has to read in the same order. equals
 * and hashCode compare all three fields, so two updates whose additions maps hold equal entries
 * are equal.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.retail.journey.rtc.models.ConversationStatus

/**
 * Holds the conversation id, the new status and optional additions for a conversation status update.
 */
class ConversationStatusUpdate private constructor(
    val conversationId: String,
    val status: ConversationStatus.Companion.Status,
    val additions: Map<String, String>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationStatusUpdate) return false

        if (conversationId != other.conversationId) return false
        if (status != other.status) return false
        if (additions != other.additions) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, counting null additions as 0.
     */
    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    class Builder {

        var conversationId: String? = null
        var status: ConversationStatus.Companion.Status? = null
        var additions: Map<String, String>? = null

        fun build(): ConversationStatusUpdate {
            // checkNotNull throws IllegalStateException when a field is unset; additions may stay
            // null.
            val conversationId = checkNotNull(conversationId) { "conversationId must not be empty" }
            val status = checkNotNull(status) { "conversation status must not be empty" }
            return ConversationStatusUpdate(conversationId, status, additions)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conversationId)
        // Status is written as its name string.
        out.writeString(status.name)
        // The local copy lets the compiler smart-cast the property to non-null.
        val additions = additions
        if (additions == null) {
            // A single 0 marks absent additions, so null and an empty map write differently (an
            // empty map writes 1, then 0).
            out.writeInt(0)
        } else {
            // Presence flag, then the entry count, then each key/value pair
            out.writeInt(1)
            out.writeInt(additions.size)
            for ((key, value) in additions) {
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationStatusUpdate> = ConversationCreator()
    }

    override fun toString(): String {
        return "UpdateConversationStatus(conversationId=$conversationId, status=$status, additions=$additions)"
    }
}
