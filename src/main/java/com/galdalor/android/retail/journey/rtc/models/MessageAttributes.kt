/*
 * MessageAttributes wraps a single required Type and is created through MessageAttributesBuilder,
 * which throws if no type was set. Its parcel form holds only the enum constant's name. Equality
 * and hashing depend only on that type.
 */
package com.galdalor.android.retail.journey.rtc.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A class representing message attributes.
 */
class MessageAttributes private constructor(internal val type: Type): Parcelable {
    class MessageAttributesBuilder {
        internal var type: Type? = null

        fun build(): MessageAttributes {
            // error() throws IllegalStateException when no type was given.
            val type = type ?: error("Message Type cannot be null")
            return MessageAttributes(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageAttributes> = MessageAttributesCreator()

        enum class Type(val value: String) {
            CONVERSATION_ACCEPTED("CONVERSATION_ACCEPTED"),
            CONVERSATION_ENDED("CONVERSATION_ENDED"),
            MESSAGE("MESSAGE"),
            UNKNOWN("UNKNOWN");

            override fun toString() = value
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Only the constant's name is written, for example "MESSAGE".
        writeString(type.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageAttributes) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The hash comes from the enum, so attributes with the same type have the same hash.
     */
    override fun hashCode() = type.hashCode()

    override fun toString(): String  = "MessageAttributes(type=$type)"
}
