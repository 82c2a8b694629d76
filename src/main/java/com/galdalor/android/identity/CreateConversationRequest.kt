/*
 * Carries a conversation request, an optional queue id plus optional string additions, across
 * Android Parcel boundaries. writeToParcel flattens it, and the companion CREATOR, a
 * CreateConversationRequestCreator, rebuilds it by reading the same fields in the same order, so
 * both sides must change together. Builder collects both fields as mutable nulls before
 * constructing.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

internal class CreateConversationRequest internal constructor(
    val queueId: String?,
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and ints, no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateConversationRequest) return false
        if (queueId != other.queueId) return false
        if (additions != other.additions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = queueId?.hashCode() ?: 0
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("CreateConversationRequest(queueId=")
            append(queueId)
            append(", additions=")
            append(additions)
            append(')')
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(queueId)
        if (additions == null) {
            // A 0 flag marks a null map, letting the reader tell null apart from an empty map,
            // which writes 1 then size 0.
            out.writeInt(0)
        } else {
            // A present map is written as 1, then its size, then its entries.
            out.writeInt(1)
            out.writeInt(additions.size)
            for (entry in additions) {
                out.writeString(entry.key)
                out.writeString(entry.value)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreateConversationRequest> =
            CreateConversationRequestCreator()
    }

    internal class Builder {

        var queueId: String? = null
        var additions: Map<String, String>? = null

        fun build(): CreateConversationRequest {
            return CreateConversationRequest(queueId, additions)
        }
    }
}

/** Reads a [CreateConversationRequest] back in the order [CreateConversationRequest.writeToParcel] wrote it. */
internal class CreateConversationRequestCreator : Parcelable.Creator<CreateConversationRequest> {
    override fun createFromParcel(parcel: Parcel): CreateConversationRequest {
        val queueId = parcel.readString()
        val additions = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            LinkedHashMap<String, String>(size).apply {
                // Keys and values written from the map are non-null, so orEmpty only changes data
                // if the parcel is read out of step; LinkedHashMap keeps the written entry order.
                repeat(size) { put(parcel.readString().orEmpty(), parcel.readString().orEmpty()) }
            }
        }
        return CreateConversationRequest(queueId, additions)
    }

    override fun newArray(size: Int): Array<CreateConversationRequest?> = arrayOfNulls(size)
}
