/*
 * Parcelable creators that rebuild Message and its MessageAttributes through their builders. Reads
 * follow write order exactly, and any mismatch shifts every later field.
 */
package com.galdalor.android.retail.journey.rtc.models

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.retail.journey.rtc.models.Message.Companion.MessageStatus
import com.galdalor.android.retail.journey.rtc.models.MessageAttributes.Companion.Type
import java.time.OffsetDateTime

/**
 * Reads a [Message] in the order its writeToParcel writes it (attributes inline, 0/1 presence
 * flags before the status and the additions map).
 */
internal class MessageCreator : Parcelable.Creator<Message> {
    override fun createFromParcel(source: Parcel): Message = Message.MessageBuilder().apply {
        messageId = source.readString()
        body = source.readString()
        authorId = source.readString()
        // Dates travel as Serializable values and are cast back, and null stays null.
        dateCreated = source.readSerializable() as OffsetDateTime?
        authorPreferredName = source.readString()
        dateUpdated = source.readSerializable() as OffsetDateTime?
        messageStatus = if (source.readInt() == 0) null else MessageStatus.valueOf(source.readString()!!)
        // The attributes are read inline from the same parcel, not as a separate Parcelable.
        messageAttributes = MessageAttributesCreator().createFromParcel(source)
        tempId = source.readString()
        // For example, flag 1 and then size 2 are followed by four strings: key, value, key,
        // value. LinkedHashMap keeps the written order. A null key or value fails at !!.
        additions = if (source.readInt() == 0) null else {
            val size = source.readInt()
            LinkedHashMap<String, String>(size).apply {
                repeat(size) { put(source.readString()!!, source.readString()!!) }
            }
        }
    }.build()

    override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
}

/**
 * Reads [MessageAttributes]: only the type's enum name is written.
 */
internal class MessageAttributesCreator : Parcelable.Creator<MessageAttributes> {
    override fun createFromParcel(source: Parcel): MessageAttributes = MessageAttributes.MessageAttributesBuilder().apply {
        // An unknown or null type name throws.
        type = Type.valueOf(source.readString()!!)
    }.build()

    override fun newArray(size: Int): Array<MessageAttributes?> = arrayOfNulls(size)
}

