package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Model can contain the details about the replacement of a given card.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class Replacement(
    /**
     * Status.
     */
    @Json(name = "status")
    public val status: String,
    /**
     * Replacement reason.
     */
    @Json(name = "reason")
    public val reason: String? = null,
    /**
     * Replacing card id.
     */
    @Json(name = "replacedById")
    public val replacedById: String? = null,
    /**
     * Replaced card id.
     */
    @Json(name = "replacingId")
    public val replacingId: String? = null,
    /**
     * Dynamic properties which can contain additional information about the object.
     */
    @Json(name = "additions")
    public val additions: Map<String, String?>? = null,
) : Parcelable {
    /**
     * Compares the same five fields that hashCode hashes, so equal objects always share a hash
     * code.
     */
    override fun equals(other: Any?): Boolean = other is Replacement &&
        status == other.status &&
        reason == other.reason &&
        replacedById == other.replacedById &&
        replacingId == other.replacingId &&
        additions == other.additions

    override fun hashCode(): Int = Objects.hash(status, reason, replacedById, replacingId, additions)

    /**
     * Fixed format with no spaces after commas. Every field, additions included, is printed.
     */
    override fun toString(): String =
        "Replacement(status=$status,reason=$reason,replacedById=$replacedById,replacingId=$replacingId,additions=$additions)"

    /**
     * Replacement.Builder Builder class for [Replacement].
     */
    public class Builder {
        /**
         * Status.
         */
        public var status: String? = null
        /**
         * Replacement reason.
         */
        public var reason: String? = null
        /**
         * Replacing card id.
         */
        public var replacedById: String? = null
        /**
         * Replaced card id.
         */
        public var replacingId: String? = null
        /**
         * Dynamic properties which can contain additional information about the object.
         */
        public var additions: Map<String, String?>? = null
        /**
         * Published so the public inline buildReplacement can call it. Throws NullPointerException
         * when status was never set.
         */
        @PublishedApi
        internal fun build(): Replacement = Replacement(
            status = status!!,
            reason = reason,
            replacedById = replacedById,
            replacingId = replacingId,
            additions = additions,
        )
    }
}

/**
 * Runs the initializer on a fresh Builder, so status must be assigned inside it or build throws.
 */
public inline fun buildReplacement(initializer: Replacement.Builder.() -> Unit): Replacement = Replacement.Builder().apply(initializer).build()
