/*
 * Holds one draft's fields as an immutable Parcelable value. DraftInfoBuilder requires an id and a
 * timestamp and leaves the rest optional. writeToParcel writes the fields in a fixed order, with
 * an int flag before the optional topic, so whatever reads the parcel through CREATOR must read
 * them in that same order. equals and hashCode cover all seven fields, so two separate objects
 * with equal fields count as the same draft.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * This class models details of a draft.
 *
 */
class DraftInfo internal constructor(

    /**
     * Unique identifier of the draft
     */
    val draftId: String,

    /**
     * The timestamp of the creation of the draft.
     */
    val timestamp: Date,

    /**
     * Indicates whether the draft has attachments
     */
    val hasAttachments: Boolean,

    /**
     * The message body of the draft
     */
    val body: String?,

    /**
     * The message subject of the draft
     */
    val subject: String?,

    /**
     * The topic of the draft.
     */
    val topic: Topic?,

    /**
     * The unique [String] identifier of the draft's conversation.
     */
    val conversationId: String?,

) : Parcelable {

    /**
     * Each with-method sets one field and returns this same builder, so the calls can be chained
     * before build.
     */
    class DraftInfoBuilder {
        var draftId: String? = null
        var timestamp: Date? = null

        /**
         * hasAttachments falls back to false when it is never set, while every other field starts
         * as null.
         */
        var hasAttachments: Boolean = false
        var body: String? = null
        var subject: String? = null
        var topic: Topic? = null
        var conversationId: String? = null

        fun withDraftId(id: String) = also { this.draftId = id }
        fun withTimestamp(timestamp: Date) = also { this.timestamp = timestamp }
        fun withHasAttachments(hasAttachments: Boolean) = also { this.hasAttachments = hasAttachments }
        fun withBody(body: String) = also { this.body = body }
        fun withSubject(subject: String) = also { this.subject = subject }
        fun withTopic(topic: Topic) = also { this.topic = topic }
        fun withConversationId(conversationId: String) = also { this.conversationId = conversationId }

        /**
         * checkNotNull throws IllegalStateException if draftId or timestamp is still null. The
         * optional fields pass through as they were set.
         */
        internal fun build() = DraftInfo(
            checkNotNull(draftId),
            checkNotNull(timestamp),
            hasAttachments,
            body,
            subject,
            topic,
            conversationId
        )
    }

    /** @suppress */
    override fun describeContents(): Int {
        // Returning 0 means the parcel holds no file descriptors or other special objects.
        return 0
    }

    /** @suppress */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(draftId)
        // The Date goes into the parcel as a Serializable object.
        out.writeSerializable(timestamp)
        // The Boolean is stored as an int: 1 for true, 0 for false.
        out.writeInt(if (hasAttachments) 1 else 0)
        out.writeString(body)
        out.writeString(subject)
        // A leading flag marks whether a topic follows
        if (topic == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // After the flag 1, the topic writes its own fields inline.
            topic.writeToParcel(out, flags)
        }
        // conversationId comes last, after the optional topic block.
        out.writeString(conversationId)
    }

    /** @suppress */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraftInfo) return false

        // Fields are compared with ==, so two nullable fields match when both are null.
        if (draftId != other.draftId) return false
        if (timestamp != other.timestamp) return false
        if (hasAttachments != other.hasAttachments) return false
        if (body != other.body) return false
        if (subject != other.subject) return false
        if (topic != other.topic) return false
        if (conversationId != other.conversationId) return false

        return true
    }

    /** @suppress */
    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over the same fields as equals. A null field adds 0,
        // which keeps hashCode consistent with equals.
        var result = draftId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + hasAttachments.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (topic?.hashCode() ?: 0)
        result = 31 * result + (conversationId?.hashCode() ?: 0)
        return result
    }

    /** @suppress */
    override fun toString() = "DraftInfo(" +
            "id=$draftId, " +
            "timestamp=$timestamp, " +
            "hasAttachments=$hasAttachments, " +
            "body=$body, " +
            "subject=$subject, " +
            "topic=$topic, " +
            "conversationId=$conversationId)"

    /**
     * CREATOR is the static field that Android's parcel code looks up to rebuild a DraftInfo.
     * JvmField exposes it as a plain Java field.
     */
    internal companion object {
        /** @suppress */
        @JvmField
        val CREATOR: Parcelable.Creator<DraftInfo> = DatedEntityCreator()
    }
}
