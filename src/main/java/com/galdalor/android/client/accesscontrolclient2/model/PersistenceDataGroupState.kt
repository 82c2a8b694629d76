/*
 * Holds an optional string-to-string map with an optional name and description, and moves it
 * between processes as a Parcelable and to and from JSON through Moshi's annotations. Instances
 * come from the constructor, the nested Builder, or the top-level DSL function that fills a
 * Builder. Equality, hashing and text output all use the same three fields. The parcel layout that
 * writeToParcel produces must be read back field for field, in the same order, by
 * CREATOR.createFromParcel.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
class PersistenceDataGroupState(
    @Json(name = "additions")
    val additions: Map<String, String>? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "description")
    val description: String? = null
) : Parcelable {

    /**
     * Builder to create a [PersistenceDataGroupState] with named arguments.
     */
    class Builder {
        var additions: Map<String, String>? = null
        var name: String? = null
        var description: String? = null

        /**
         * Copies whatever the three vars hold at call time, so one Builder can produce several
         * instances, and any field left unset stays null.
         */
        fun build() =
            PersistenceDataGroupState(
                additions = additions,
                name = name,
                description = description
            )
    }

    /**
     * Map equality ignores entry order, so maps holding the same pairs compare equal; hashCode
     * hashes the same three fields, which keeps it consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other is PersistenceDataGroupState &&
        additions== other.additions&&
        name== other.name&&
        description== other.description

    override fun hashCode(): Int =
        Objects.hash(additions, name, description)

    override fun toString(): String =
        "PersistenceDataGroupState(additions=$additions,name=$name,description=$description)"

    override fun describeContents(): Int = 0

    /**
     * For additions {"a" to "1"}, the parcel gets 1, 1, "a", "1", followed by name and
     * description; a null map writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then entry count and key/value pairs
        if (additions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(additions.size)
            for ((key, value) in additions) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        dest.writeString(name)
        dest.writeString(description)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PersistenceDataGroupState> = object : Parcelable.Creator<PersistenceDataGroupState> {
            // Constructor arguments evaluate left to right, so the reads below follow the order
            // writeToParcel used.
            override fun createFromParcel(src: Parcel) =
                PersistenceDataGroupState(
                    additions = if (src.readInt() == 0) {
                        null
                    } else {
                        val size = src.readInt()
                        // readString returns String?, so the map is built with nullable types and
                        // then cast; LinkedHashMap keeps the entries in parcel order.
                        @Suppress("UNCHECKED_CAST")
                        (LinkedHashMap<String?, String?>(size).apply {
                            repeat(size) {
                                put(
                                    src.readString(),
                                    src.readString()
                                )
                            }
                        } as Map<String, String>)
                    },
                    name = src.readString(),
                    description = src.readString()
                )

            override fun newArray(size: Int): Array<PersistenceDataGroupState?> = arrayOfNulls(size)
        }
    }
}

/**
 * Example: persistenceDataGroupState { name = "n" } yields an instance with only name set.
 */
@JvmSynthetic
inline fun persistenceDataGroupState(initializer: PersistenceDataGroupState.Builder.() -> Unit): PersistenceDataGroupState =
	PersistenceDataGroupState.Builder().apply(initializer).build()
