/*
 * Holds a replacement request: a required reason and an optional map of extra string pairs. Moshi
 * serializes it through a generated adapter, and Parcelize makes it a Parcelable for passing
 * between Android components. Equality, hashing and text form all use both properties. The nested
 * Builder collects values mutably and enforces the required reason only when build runs.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @param replacementReason Replacement reason
 */
@JsonClass(generateAdapter = true)
@Parcelize
class RequestReplacementPost(

    @Json(name = "replacementReason")
    val replacementReason: kotlin.String,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : android.os.Parcelable {

    /**
     * Equality is by value, so two instances with equal reasons and equal maps (or both maps null)
     * are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is RequestReplacementPost && replacementReason == other.replacementReason && additions == other.additions

    /**
     * Hashes the same two properties that equals compares, so equal instances get equal hash
     * codes.
     */
    override fun hashCode(): Int = Objects.hash(replacementReason, additions)

    override fun toString(): String = "RequestReplacementPost(replacementReason=$replacementReason,additions=$additions)"

    class Builder {
        private var replacementReason: kotlin.String? = null
        private var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        fun withReplacementReason(v: kotlin.String) = apply { replacementReason = v }
        /**
         * Unlike withReplacementReason, this setter accepts null and returns nothing, so it cannot
         * be chained.
         */
        fun setReplacementReason(v: kotlin.String?) { replacementReason = v }
        fun getReplacementReason() = replacementReason
        fun withAdditions(v: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply { additions = v }
        fun setAdditions(v: kotlin.collections.Map<kotlin.String, kotlin.String>?) { additions = v }
        fun getAdditions() = additions
        /**
         * Throws NullPointerException if no reason was set; additions may stay null.
         */
        fun build() = RequestReplacementPost(
            replacementReason = replacementReason!!,
            additions = additions
        )
    }
}

/**
 * Applies the initializer to a new Builder and then builds, so it fails in the same way if the
 * initializer never sets a reason.
 */
inline fun buildRequestReplacementPost(initializer: RequestReplacementPost.Builder.() -> Unit) = RequestReplacementPost.Builder().apply(initializer).build()
