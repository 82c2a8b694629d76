/*
 * Parcelable draft message holding an id, timestamp, optional body and attachments, built through
 * Builder. writeToParcel and ConversationDraftCreator must keep the same field order, because the
 * parcel carries no field names.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ConversationDraft internal constructor(
    val id: String,
    val timestamp: Date,
    val body: String?,
    val attachments: List<Attachment>
) : Parcelable {

    class Builder {

        var id: String? = null

        var timestamp: Date? = null

        var body: String? = null

        var attachments: List<Attachment> = emptyList()

        fun withId(id: String) = apply { this.id = id }

        fun withTimestamp(timestamp: Date) = apply { this.timestamp = timestamp }

        fun withBody(body: String) = apply { this.body = body }

        fun withAttachments(attachments: List<Attachment>) = apply { this.attachments = attachments }

        /**
         * build throws IllegalStateException from checkNotNull if withId or withTimestamp was
         * never called; body may stay null and attachments default to empty.
         */
        fun build(): ConversationDraft = ConversationDraft(
            id = checkNotNull(id),
            timestamp = checkNotNull(timestamp),
            body = body,
            attachments = attachments
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Date is written as a Serializable, so the reader has to cast readSerializable back to
        // Date.
        out.writeSerializable(timestamp)
        out.writeString(body)
        // Size first, then each attachment in order
        out.writeInt(attachments.size)
        for (attachment in attachments) {
            attachment.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ConversationDraft> = ConversationDraftCreator()
    }
}

/** Reads a [ConversationDraft] back in the order [ConversationDraft.writeToParcel] wrote it. */
internal class ConversationDraftCreator : Parcelable.Creator<ConversationDraft> {
    /**
     * A null id reads back as an empty string; with a stored count of 2, List reads exactly two
     * Attachment records after the body.
     */
    override fun createFromParcel(parcel: Parcel): ConversationDraft = ConversationDraft(
        parcel.readString().orEmpty(),
        parcel.readSerializable() as Date,
        parcel.readString(),
        List(parcel.readInt()) { Attachment.CREATOR.createFromParcel(parcel) }
    )

    override fun newArray(size: Int): Array<ConversationDraft?> = arrayOfNulls(size)
}
