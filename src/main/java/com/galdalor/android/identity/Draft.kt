/*
 * Draft flattens itself into a Parcel and DraftCreator rebuilds it by reading the same values in
 * the same order, so any field added, removed or reordered in writeToParcel must be mirrored in
 * createFromParcel. Nullable strings go in as is, the topic goes behind an int presence flag, and
 * the attachments go behind a count.
 */
package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

@SuppressLint("ParcelCreator")
internal data class Draft private constructor(
    val id: String,
    val timestamp: Date,
    val body: String?,
    val subject: String?,
    val topic: Topic?,
    val conversationId: String?,
    val attachments: List<Attachment>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(timestamp)
        out.writeString(body)
        out.writeString(subject)
        // Presence flag followed by the topic itself when set
        if (topic == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            topic.writeToParcel(out, flags)
        }
        out.writeString(conversationId)
        // The count lets the reader rebuild the list with List(size), reading exactly that many
        // attachments and none when it is zero.
        out.writeInt(attachments.size)
        for (attachment in attachments) {
            attachment.writeToParcel(out, flags)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field on Draft, where Parcelable readers look it
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Draft> = DraftCreator()
    }

    /** Reads a draft back in the order writeToParcel writes it. */
    internal class DraftCreator : Parcelable.Creator<Draft> {
        /**
         * Covers the cast of Topic's CREATOR, which is fetched by reflection and so has no generic
         * type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Draft = Draft(
            parcel.readString().orEmpty(),
            parcel.readSerializable() as Date,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 1) (Topic::class.java.getField("CREATOR").get(null) as Parcelable.Creator<Topic>).createFromParcel(parcel) else null,
            parcel.readString(),
            List(parcel.readInt()) { Attachment.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<Draft?> = arrayOfNulls(size)
    }
}
