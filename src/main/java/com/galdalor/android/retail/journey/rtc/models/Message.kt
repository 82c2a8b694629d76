/*
 * Message is a chat message model that can only be built through MessageBuilder, which insists on
 * a creation date and message attributes and leaves every other field nullable. writeToParcel
 * flattens the ten fields into a Parcel in a fixed order, using presence flags for the status and
 * the additions map and writing the attributes inline, and CREATOR is what Android uses to rebuild
 * a Message from that data. equals, hashCode and toString all cover the same ten fields, so two
 * messages are equal only when every field matches.
 */
package com.galdalor.android.retail.journey.rtc.models

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

/**
 * A representation of a message.
 */
class Message private constructor(
    internal var messageId: String?,
    internal var body: String?,
    internal var authorId: String?,
    internal var dateCreated: OffsetDateTime,
    internal var authorPreferredName: String? = null,
    internal var dateUpdated: OffsetDateTime? = null,
    internal var messageStatus: MessageStatus? = null,
    internal val messageAttributes: MessageAttributes,
    internal var tempId: String? = null,
    var additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Every field starts as null, and nothing is checked until build is called.
     */
    class MessageBuilder {
        internal var messageId: String? = null
        internal var body: String? = null
        internal var authorId: String? = null
        internal var dateCreated: OffsetDateTime? = null
        internal var authorPreferredName: String? = null
        internal var dateUpdated: OffsetDateTime? = null
        internal var messageStatus: MessageStatus? = null
        internal var messageAttributes: MessageAttributes? = null
        internal var tempId: String? = null
        internal var additions: Map<String, String>? = null

        /**
         * error() throws IllegalStateException when dateCreated or messageAttributes is still
         * null; the other fields go through unchanged, nulls included.
         */
        fun build() = Message(
            messageId,
            body,
            authorId,
            dateCreated ?: error("Created date cannot be null"),
            authorPreferredName,
            dateUpdated,
            messageStatus,
            messageAttributes ?: error("Message Type cannot be null"),
            tempId,
            additions
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = MessageCreator()

        enum class MessageStatus(val value: String) {
            RECEIVED("RECEIVED"),
            SENDING("SENDING"),
            SENT("SENT"),
            FAILED("FAILED");

            // Each constant's value matches its name, so toString prints the same text as name.
            override fun toString() = value
        }
    }

    override fun describeContents() = 0

    /**
     * The order of these writes is the parcel format, so any change here must be matched on the
     * reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(messageId)
        writeString(body)
        writeString(authorId)
        // OffsetDateTime is Serializable; dateUpdated may be null and is written the same way.
        writeSerializable(dateCreated)
        writeString(authorPreferredName)
        writeSerializable(dateUpdated)
        // Copying to a local lets Kotlin smart-cast the mutable property after the null check.
        val status = messageStatus
        // A 0 marks a missing status; otherwise a 1 is followed by the enum name, so SENT writes 1
        // and then "SENT".
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(status.name)
        }
        // The attributes are non-null, so they need no presence flag and are written into the same
        // parcel.
        messageAttributes.writeToParcel(dest, flags)
        writeString(tempId)
        val map = additions
        if (map == null) {
            writeInt(0)
        } else {
            // presence flag, then entry count, then key/value pairs
            writeInt(1)
            // For {"k":"v"} the output is 1, 1, "k", "v".
            writeInt(map.size)
            map.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false


        // tempId and additions count toward equality too, so two messages that differ only in
        // tempId are not equal.
        if (messageId != other.messageId) return false
        if (body != other.body) return false
        if (authorId != other.authorId) return false
        if (dateCreated != other.dateCreated) return false
        if (authorPreferredName != other.authorPreferredName) return false
        if (dateUpdated != other.dateUpdated) return false
        if (messageStatus != other.messageStatus) return false
        if (messageAttributes != other.messageAttributes) return false
        if (tempId != other.tempId) return false
        if (additions != other.additions) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies the running total by 31 before adding,
        // which keeps the hash in line with equals.
        var result = messageId?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (authorId?.hashCode() ?: 0)
        result = 31 * result + dateCreated.hashCode()
        result = 31 * result + (authorPreferredName?.hashCode() ?: 0)
        result = 31 * result + (dateUpdated?.hashCode() ?: 0)
        result = 31 * result + (messageStatus?.hashCode() ?: 0)
        result = 31 * result + messageAttributes.hashCode()
        result = 31 * result + (tempId?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a string in the form:
     *
     * `Message(id=Id, body=Body, authorId=AuthorId, dateCreated=DateCreated, authorPreferredName=AuthorPreferredName,
     * dateUpdated=DateUpdated, messageStatus=MessageStatus, messageAttributes=MessageAttributes, tempId=TempId,
     * additions=Additions)`
     */
    override fun toString() = buildString {
        append("Message(id=").append(messageId)
        append(", body=").append(body)
        append(", authorId=").append(authorId)
        append(", dateCreated=").append(dateCreated)
        append(", authorPreferredName=").append(authorPreferredName)
        append(", dateUpdated=").append(dateUpdated)
        append(", messageStatus=").append(messageStatus)
        append(", messageAttributes=").append(messageAttributes)
        append(", tempId=").append(tempId)
        append(", additions=")
        // A null map prints as "null".
        append(additions).append(')')
    }
}
