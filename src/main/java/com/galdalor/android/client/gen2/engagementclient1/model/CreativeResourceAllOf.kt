/*
 * Holds the two required draft identifiers that CreativeResource also carries, with value equality
 * over both, a Parcelable form and a Builder.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class CreativeResourceAllOf(
    @Json(name = "draftContentId")
    val draftContentId: String,
    @Json(name = "draftRepositoryId")
    val draftRepositoryId: String,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other !is CreativeResourceAllOf) return false
        return this.draftContentId == other.draftContentId && this.draftRepositoryId == other.draftRepositoryId
    }

    override fun hashCode(): Int = Objects.hash(draftContentId, draftRepositoryId)

    override fun toString(): String =
        "CreativeResourceAllOf(draftContentId=$draftContentId,draftRepositoryId=$draftRepositoryId)"

    /**
     * build() throws NullPointerException if either identifier was left unset, because both are
     * asserted with !!.
     */
    class Builder {
        var draftContentId: String? = null
        var draftRepositoryId: String? = null
        fun build(): CreativeResourceAllOf = CreativeResourceAllOf(
            draftContentId = draftContentId!!,
            draftRepositoryId = draftRepositoryId!!,
        )
    }
}

/**
 * Example: creativeResourceAllOf { draftContentId = "a" } fails in build() because
 * draftRepositoryId stays null; setting both returns the object.
 */
public inline fun creativeResourceAllOf(initializer: CreativeResourceAllOf.Builder.() -> Unit): CreativeResourceAllOf
    = CreativeResourceAllOf.Builder().apply(initializer).build()
