/*
 * Holds one creative resource as three required values: a UUID, a dimensions string and a file
 * name. Moshi maps it to JSON and @Parcelize makes it Parcelable, while equality, hashing and the
 * text form all compare or print exactly these three values.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class BaseCreativeResource(

    @Json(name="uuid")
    val uuid: java.util.UUID,

    @Json(name="dimensions")
    val dimensions: String,

    @Json(name="filename")
    val filename: String,

) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is BaseCreativeResource &&
            uuid == other.uuid &&
            dimensions == other.dimensions &&
            filename == other.filename
    }

    override fun hashCode(): Int {
        return Objects.hash(uuid, dimensions, filename)
    }

    override fun toString(): String {
        return "BaseCreativeResource(uuid=$uuid,dimensions=$dimensions,filename=$filename)"
    }

    class Builder {
        var uuid: java.util.UUID? = null

        var dimensions: String? = null

        var filename: String? = null

        /**
         * Every property must be set beforehand, because any one left null makes its !! throw
         * NullPointerException.
         */
        fun build(): BaseCreativeResource {
            return BaseCreativeResource(uuid!!, dimensions!!, filename!!)
        }
    }

}
