/*
 * Describes a replacement record: a required status string plus an optional reason, replacedById,
 * replacingId and a map of extra string fields. It is serialized by Moshi and passed between
 * Android components as a Parcelable. equals, hashCode and toString all cover the five fields in
 * the same order. The nested Builder holds every field as nullable, including status, and only
 * build checks that status was set.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class Replacement public constructor(
    @Json(name = "status")
    public val status: String,
    @Json(name = "reason")
    public val reason: String? = null,
    @Json(name = "replacedById")
    public val replacedById: String? = null,
    @Json(name = "replacingId")
    public val replacingId: String? = null,
    @Json(name = "additions")
    public val additions: Map<String, String?>? = null,
) : Parcelable {
    /**
     * Map equality ignores entry order, so additions holding the same entries compare equal
     * however they were inserted.
     */
    override fun equals(other: Any?): Boolean =
        other is Replacement &&
                status == other.status &&
                reason == other.reason &&
                replacedById == other.replacedById &&
                replacingId == other.replacingId &&
                additions == other.additions

    override fun hashCode(): Int = Objects.hash(status, reason, replacedById, replacingId, additions)

    override fun toString(): String = "Replacement(" +
        "status=$status," +
        "reason=$reason," +
        "replacedById=$replacedById," +
        "replacingId=$replacingId," +
        "additions=$additions)"

    /**
     * Each field has a getter, a chaining with method and a void set method. with and set write
     * the same field, so when they are mixed the last call wins.
     */
    public class Builder {
        private var status: String? = null

        public fun getStatus(): String? = this@Builder.status

        /**
         * withStatus refuses null at compile time, while setStatus accepts it. A null set through
         * setStatus makes build fail.
         */
        public fun withStatus(status: String): Builder = apply {
            this@Builder.status = status
        }

        public fun setStatus(status: String?) {
            this@Builder.status = status
        }

        private var reason: String? = null

        public fun getReason(): String? = this@Builder.reason

        public fun withReason(reason: String?): Builder = apply {
            this@Builder.reason = reason
        }

        public fun setReason(reason: String?) {
            this@Builder.reason = reason
        }

        private var replacedById: String? = null

        public fun getReplacedById(): String? = this@Builder.replacedById

        public fun withReplacedById(replacedById: String?): Builder = apply {
            this@Builder.replacedById = replacedById
        }

        public fun setReplacedById(replacedById: String?) {
            this@Builder.replacedById = replacedById
        }

        private var replacingId: String? = null

        public fun getReplacingId(): String? = this@Builder.replacingId

        public fun withReplacingId(replacingId: String?): Builder = apply {
            this@Builder.replacingId = replacingId
        }

        public fun setReplacingId(replacingId: String?) {
            this@Builder.replacingId = replacingId
        }

        private var additions: Map<String, String?>? = null

        public fun getAdditions(): Map<String, String?>? = this@Builder.additions

        public fun withAdditions(additions: Map<String, String?>?): Builder = apply {
            this@Builder.additions = additions
        }

        public fun setAdditions(additions: Map<String, String?>?) {
            this@Builder.additions = additions
        }

        /**
         * status!! throws NullPointerException when status was never set or was set to null; for
         * example, replacement { withReason("x") } fails here. The other fields pass through as
         * they are, null included.
         */
        public fun build(): Replacement = Replacement(
            status!!,
            reason,
            replacedById,
            replacingId,
            additions,
        )
    }
}
