/*
 * Immutable creative model holding a UUID and three required strings: dimensions, filename and
 * content. A generated Moshi adapter handles its JSON, and Parcelize supplies its Parcelable
 * support. equals, hashCode and toString each cover all four properties, so equal values hash
 * alike. The Builder gathers the values in nullable vars first.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects
import java.util.UUID

@JsonClass(generateAdapter = true)
@Parcelize
public class SelectedCreativeResource(
    @Json(name = "uuid")
    public val uuid: UUID,
    @Json(name = "dimensions")
    public val dimensions: String,
    @Json(name = "filename")
    public val filename: String,
    @Json(name = "content")
    public val content: String,
) : Parcelable {
    public override fun equals(other: Any?): Boolean = other is SelectedCreativeResource &&
            uuid == other.uuid && dimensions == other.dimensions && filename == other.filename &&
            content == other.content

    public override fun hashCode(): Int = Objects.hash(uuid, dimensions, filename, content)

    public override fun toString(): String =
            "SelectedCreativeResource(uuid=$uuid,dimensions=$dimensions,filename=$filename,content=$content)"

    public class Builder {
        public var uuid: UUID? = null

        public var dimensions: String? = null

        public var filename: String? = null

        public var content: String? = null

        /**
         * Every property is required, so build throws NullPointerException at the first one left
         * unset, checked in declaration order.
         */
        public fun build(): SelectedCreativeResource = SelectedCreativeResource(
                uuid = uuid!!,
                dimensions = dimensions!!,
                filename = filename!!,
                content = content!!,
        )
    }
}
