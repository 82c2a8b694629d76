/*
 * Holds the two identifiers returned after an identity is created; both are required. It supports
 * Moshi and Parcelize and has hand-written value equality. Its Builder's build throws if either
 * identifier is unset.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Response from the identity creation
 */
@JsonClass(generateAdapter = true)
@Parcelize
class CreateIdentityResponse(
    @Json(name = "internalId")
    val internalId: String,

    @Json(name = "externalId")
    val externalId: String,
): Parcelable {

    /**
     * Two responses are equal only when both identifiers match, and hashCode hashes the same pair.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CreateIdentityResponse) return false
        return internalId == other.internalId && externalId == other.externalId
    }

    override fun hashCode(): Int = Objects.hash(internalId, externalId)

    override fun toString(): String = "CreateIdentityResponse(internalId=$internalId,externalId=$externalId)"

    class Builder {
        var internalId: String? = null
        var externalId: String? = null

        fun internalId(internalId: String): Builder = apply { this.internalId = internalId }
        fun externalId(externalId: String): Builder = apply { this.externalId = externalId }

        /**
         * If internalId or externalId was never set, !! throws NullPointerException, and
         * internalId is checked first.
         */
        fun build(): CreateIdentityResponse = CreateIdentityResponse(
            internalId = internalId!!,
            externalId = externalId!!,
        )
    }
}
