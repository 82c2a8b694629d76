/*
 * A workspace record that can be passed through Android Parcels, plus a mutable builder that
 * checks the required fields. writeToParcel writes the fields in a fixed order, and the nullable
 * additions map gets a presence flag and a size in front of it; the reader in CREATOR must read
 * back in exactly that order. The builder keeps every field as nullable. build() rejects a missing
 * id, name, description or isMaster, while the optional fields pass through as null.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

data class Workspace(
    val id: String,
    val name: String,
    val description: String,
    val isMaster: Boolean,
    val additions: Map<String, String>? = null,
    val externalId: String? = null,
    val validFromDate: String? = null,
    val validFromTime: String? = null,
    val validUntilDate: String? = null,
    val validUntilTime: String? = null
) : Parcelable
{
    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        // The field order here is the wire format, so reordering or adding writes without changing
        // the CREATOR's reads to match breaks unparceling.
        out.writeString(this.id)
        out.writeString(this.name)
        out.writeString(this.description)
        out.writeInt(
            if (this.isMaster)
                1
            else
                0
        )
        // A leading 0 or 1 tells null apart from an empty map, which is written as 1 followed by
        // size 0; for example, a map of "a" to "b" writes 1, 1, "a", "b".
        if (this.additions == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeInt(this.additions.size)
            val iterator = this.additions.entries.iterator()

            while (iterator.hasNext())
            {
                val entry = iterator.next() as Map.Entry<*, *>
                out.writeString(entry.key as String)
                out.writeString(entry.value as String)
            }
        }

        // writeString records null itself, so these nullable strings need no presence flag.
        out.writeString(this.externalId)
        out.writeString(this.validFromDate)
        out.writeString(this.validFromTime)
        out.writeString(this.validUntilDate)
        out.writeString(this.validUntilTime)
    }

    companion object
    {
        // @JvmField exposes CREATOR as a static field, which is the name Android's Parcelable
        // mechanism looks up.
        @JvmField
        val CREATOR: Parcelable.Creator<Workspace> = WorkspaceCreator()
    }

    // Setters can be called in any order and more than once, with the last value kept; build()
    // reads the current values and does not clear them, so the builder can be used again.
    class WorkspaceBuilder : BaseBuilder()
    {
        private var additions: Map<String, String>? = null
        private var description: String? = null
        private var externalId: String? = null
        private var id: String? = null
        private var isMaster: Boolean? = null
        private var name: String? = null
        private var validFromDate: String? = null
        private var validFromTime: String? = null
        private var validUntilDate: String? = null
        private var validUntilTime: String? = null

        final fun build(): Workspace
        {
            // The checks run in the order id, name, description, isMaster, and the first missing
            // one throws with the same message each time; for example, with only id and name set,
            // build() fails at description.
            val requiredId: String = id ?: throw IllegalArgumentException("Required value was null.")
            val requiredName: String = name ?: throw IllegalArgumentException("Required value was null.")
            val requiredDescription: String = description ?: throw IllegalArgumentException("Required value was null.")
            val requiredIsMaster: Boolean = isMaster ?: throw IllegalArgumentException("Required value was null.")
            return Workspace(
                requiredId,
                requiredName, requiredDescription, requiredIsMaster, additions, externalId, validFromDate, validFromTime, validUntilDate, validUntilTime
            )
        }

        final fun getAdditions(): Map<String, String>?
        {
            return this.additions
        }

        final fun getId(): String? = this.id

        final fun getName(): String? = this.name

        final fun getDescription(): String? = this.description

        final fun getExternalId(): String? = this.externalId

        final fun getIsMaster(): Boolean? = this.isMaster

        final fun getValidFromDate(): String? = this.validFromDate

        final fun getValidFromTime(): String? = this.validFromTime

        final fun getValidUntilDate(): String? = this.validUntilDate

        final fun getValidUntilTime(): String? = this.validUntilTime

        /**
         * Keeps the given map reference, which build() passes on to the Workspace unchanged.
         */
        final infix fun setAdditions(additions: Map<String, String>?)
        {
            this.additions = additions
        }

        final infix fun setDescription(description: String?)
        {
            this.description = description
        }

        final infix fun setExternalId(externalId: String?)
        {
            this.externalId = externalId
        }

        final infix fun setId(id: String?)
        {
            this.id = id
        }

        final infix fun setIsMaster(isMaster: Boolean?)
        {
            this.isMaster = isMaster
        }

        final infix fun setName(name: String?)
        {
            this.name = name
        }

        final infix fun setValidFromDate(validFromDate: String?)
        {
            this.validFromDate = validFromDate
        }

        final infix fun setValidFromTime(validFromTime: String?)
        {
            this.validFromTime = validFromTime
        }

        final infix fun setValidUntilDate(validUntilDate: String?)
        {
            this.validUntilDate = validUntilDate
        }

        final infix fun setValidUntilTime(validUntilTime: String?)
        {
            this.validUntilTime = validUntilTime
        }
    }
}
