package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

/**
 * External kind of product
 */
@JsonClass(generateAdapter = true)
@kotlinx.parcelize.Parcelize
class ExternalProductKindItem (
    /** The id of arrangement product kind */
    @Json(name = "externalKindId")
    val externalKindId: kotlin.String,

    /** The name of an arrangement product kind */
    @Json(name = "kindName")
    val kindName: kotlin.String,

    /** The kind URI of arrangement product kind */
    @Json(name = "kindUri")
    val kindUri: kotlin.String,

    /** Additional property holding some attributes */
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {

    /**
     * Equality covers all four properties, with additions compared by map content.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (other !is ExternalProductKindItem) return false
        return externalKindId == other.externalKindId &&
        kindName == other.kindName &&
        kindUri == other.kindUri &&
        additions == other.additions
    }

    /**
     * Uses the same four properties as equals, so equal items keep equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        return Objects.hash(
            externalKindId,
            kindName,
            kindUri,
            additions
        )
    }

    override fun toString(): kotlin.String {
        return buildString {
            append("ExternalProductKindItem(")
            append("externalKindId=").append(externalKindId)
            append(",")
            append("kindName=").append(kindName)
            append(",")
            append("kindUri=").append(kindUri)
            append(",")
            append("additions=").append(additions).append(')')
        }
    }


    /**
     * Builds a new instance of ExternalProductKindItem.
     */
    class Builder {

        /**
         * These fields are nullable even though the item requires three of them, so a partly
         * filled builder is allowed until build().
         */
        var externalKindId: kotlin.String? = null
        var kindName: kotlin.String? = null
        var kindUri: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * The Id of an arrangement product kind.
         * @param externalKindId The ID of an arrangement product kind.
         * @return this builder.
         */
        fun externalKindId(externalKindId: kotlin.String) = apply {
            // Only the setters insist on non-null values. Assigning the public vars directly can
            // still store null, and build() then rejects it.
            this.externalKindId = externalKindId
        }

        /**
         * The name of an arrangement product kind.
         * @param kindName The name of an arrangement product kind.
         * @return this builder.
         */
        fun kindName(kindName: kotlin.String) = apply {
            this.kindName = kindName
        }

        /**
         * The kind URI of an arrangement product kind.
         * @param kindUri The uri of an arrangement product kind.
         * @return this builder.
         */
        fun kindUri(kindUri: kotlin.String) = apply {
            this.kindUri = kindUri
        }

        /**
         * Additional property holding some attributes.
         * @param additions A map with attributes.
         * @return this builder.
         */
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply {
            // additions may be null, and it stays optional in build().
            this.additions = additions
        }

        /**
         * Build the ExternalProductKindItem.
         * @return the built ExternalProductKindItem item.
         * @throws NullPointerException when externalKindId, kindName or kindUri is null.
         */
        fun build() = ExternalProductKindItem(
            externalKindId = this.externalKindId!!,
            kindName = this.kindName!!,
            kindUri = this.kindUri!!,
            additions = this.additions
        )

    }

}
