package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

/**
 * Model for an attachment.
 *
 * @property id        Id of the attachment.
 * @property filename  Name of the attachment's file.
 * @property size      Size of the attachment's file.
 * @property createdAt Date of creation of the attachment.
 */
public class Attachment internal constructor(
    public val id: String,
    public val filename: String,
    public val size: Long,
    public val createdAt: Date
) : Parcelable {

    /** The file's name, as the attachment preview names it. */
    public val name: String get() = filename

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the order id, filename, size, createdAt, and anything reading the
     * parcel must read them back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(filename)
        writeLong(size)
        writeSerializable(createdAt)
    }

    override fun equals(other: Any?) = other is Attachment &&
            id == other.id &&
            filename == other.filename &&
            size == other.size &&
            createdAt == other.createdAt

    /**
     * This is a base-31 polynomial over the same four fields that equals compares, so equal
     * attachments always produce equal hash codes.
     */
    override fun hashCode() = id.hashCode() * 31 * 31 * 31 +
            filename.hashCode() * 31 * 31 +
            size.hashCode() * 31 +
            createdAt.hashCode()

    override fun toString(): String {
        return "Attachment(" +
                "id=${id}, " +
                "filename=${filename}, " +
                "size=${size}, " +
                "createdAt=${createdAt}" +
                ")";
    }

    public companion object {

        @JvmField
        @Suppress("unused")
        public val CREATOR: Parcelable.Creator<Attachment> = AttachmentCreator()
    }
}

/** Reads an [Attachment] back in the order [Attachment.writeToParcel] wrote it. */
internal class AttachmentCreator : Parcelable.Creator<Attachment> {
    override fun createFromParcel(parcel: Parcel): Attachment = Attachment(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readLong(),
        parcel.readSerializable() as Date
    )

    override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
}
