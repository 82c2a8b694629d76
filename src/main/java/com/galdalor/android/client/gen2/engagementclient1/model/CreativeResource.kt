/*
 * Describes a creative by UUID, dimensions, filename and two draft identifiers, all required, with
 * value equality, a Parcelable form and a Builder-based factory.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class CreativeResource(
    @Json(name = "uuid")
    val uuid: java.util.UUID,
    @Json(name = "dimensions")
    val dimensions: String,
    @Json(name = "filename")
    val filename: String,
    @Json(name = "draftContentId")
    val draftContentId: String,
    @Json(name = "draftRepositoryId")
    val draftRepositoryId: String,
) : Parcelable {

    /**
     * All five fields take part in equality and in hashCode, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CreativeResource) return false
        return this.uuid == other.uuid &&
            this.dimensions == other.dimensions &&
            this.filename == other.filename &&
            this.draftContentId == other.draftContentId &&
            this.draftRepositoryId == other.draftRepositoryId
    }

    override fun hashCode(): Int = Objects.hash(uuid, dimensions, filename, draftContentId, draftRepositoryId)

    override fun toString(): String =
        "CreativeResource(uuid=$uuid,dimensions=$dimensions,filename=$filename," +
            "draftContentId=$draftContentId,draftRepositoryId=$draftRepositoryId)"

    /**
     * Builder fields start null so they can be set in any order; build() asserts each one with !!,
     * so leaving any field unset throws NullPointerException.
     */
    class Builder {
        var uuid: java.util.UUID? = null
        var dimensions: String? = null
        var filename: String? = null
        var draftContentId: String? = null
        var draftRepositoryId: String? = null
        fun build(): CreativeResource = CreativeResource(
            uuid = uuid!!,
            dimensions = dimensions!!,
            filename = filename!!,
            draftContentId = draftContentId!!,
            draftRepositoryId = draftRepositoryId!!,
        )
    }
}

/**
 * Runs the initializer on a fresh Builder and then builds it, so the same unset-field rule
 * applies; because the function is inline, the lambda body is inlined at the call site.
 */
public inline fun creativeResource(initializer: CreativeResource.Builder.() -> Unit): CreativeResource
    = CreativeResource.Builder().apply(initializer).build()
