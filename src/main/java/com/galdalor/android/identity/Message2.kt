/*
 * An immutable parcelable message compared by value over all seven fields. writeToParcel writes a
 * fixed sequence: id, sender, own-message flag, body, date as a serializable, HTML flag, then the
 * attachment count followed by each attachment. MessageCreator reads the same sequence back, so a
 * change to one side needs the same change on the other.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class Message internal constructor(
    val id: String,
    val sender: Sender,
    val isMyMessage: Boolean,
    val body: String,
    val createdAt: Date,
    val isBodyHtml: Boolean,
    val attachments: List<Attachment>,
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false
        if (id != other.id) return false
        if (sender != other.sender) return false
        if (isMyMessage != other.isMyMessage) return false
        if (body != other.body) return false
        if (createdAt != other.createdAt) return false
        if (isBodyHtml != other.isBodyHtml) return false
        if (attachments != other.attachments) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Folds each field in with multiplier 31, so messages that are equal by equals get equal
        // hashes.
        result = 31 * result + sender.hashCode()
        result = 31 * result + isMyMessage.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + isBodyHtml.hashCode()
        result = 31 * result + attachments.hashCode()
        return result
    }

    override fun toString(): String =
        "Message(id=$id, sender=$sender, isMyMessage=$isMyMessage, body=$body, createdAt=$createdAt, " +
            "isBodyHtml=$isBodyHtml, attachments=$attachments)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        sender.writeToParcel(out, flags)
        // Booleans travel as ints 1 or 0; the reader treats exactly 1 as true.
        out.writeInt(if (isMyMessage) 1 else 0)
        out.writeString(body)
        out.writeSerializable(createdAt)
        out.writeInt(if (isBodyHtml) 1 else 0)

        // The count comes first so the reader knows how many attachments to read; an empty list
        // writes only 0.
        out.writeInt(attachments.size)
        for (attachment in attachments) {
            attachment.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = MessageCreator()
    }
}

/** Reads a [Message] back in the order [Message.writeToParcel] wrote it. */
internal class MessageCreator : Parcelable.Creator<Message> {
    /**
     * A null string read back becomes an empty string, and the attachment list is rebuilt by
     * calling Attachment.CREATOR count times.
     */
    override fun createFromParcel(parcel: Parcel): Message = Message(
        parcel.readString().orEmpty(),
        Sender.createFromParcel(parcel),
        parcel.readInt() == 1,
        parcel.readString().orEmpty(),
        parcel.readSerializable() as Date,
        parcel.readInt() == 1,
        List(parcel.readInt()) { Attachment.CREATOR.createFromParcel(parcel) }
    )

    override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
}
