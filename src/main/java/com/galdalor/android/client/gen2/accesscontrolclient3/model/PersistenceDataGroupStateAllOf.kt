/*
 * Holds an optional name and description, readable by Moshi and parceled as two strings. The
 * Builder collects both values before build creates the item, and writeToParcel and
 * createFromParcel must keep the name-then-description order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
class PersistenceDataGroupStateAllOf(
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "description")
    val description: String? = null
) : Parcelable {

    /**
     * Builder to create a [PersistenceDataGroupStateAllOf] with named arguments.
     */
    class Builder {
        var name: String? = null
        var description: String? = null

        fun build() =
            PersistenceDataGroupStateAllOf(
                name = name,
                description = description
            )
    }

    /**
     * Both fields compare with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is PersistenceDataGroupStateAllOf &&
        name== other.name&&
        description== other.description

    override fun hashCode(): Int =
        Objects.hash(name, description)

    override fun toString(): String =
        "PersistenceDataGroupStateAllOf(name=$name,description=$description)"

    /**
     * 0 signals that the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcel strings carry their own null marker, so no presence flag is written here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PersistenceDataGroupStateAllOf> = object : Parcelable.Creator<PersistenceDataGroupStateAllOf> {
            // Reads name then description, mirroring writeToParcel.
            override fun createFromParcel(src: Parcel) =
                PersistenceDataGroupStateAllOf(
                    name = src.readString(),
                    description = src.readString()
                )

            // Returns a null-filled array, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<PersistenceDataGroupStateAllOf?> = arrayOfNulls(size)
        }
    }
}
