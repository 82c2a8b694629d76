/*
 * Holds a cancel response with a required accepted flag and an optional string-to-string additions
 * map, and can be parcelled and read from or written to JSON with Moshi. The nested Builder sets
 * fields one at a time, then build creates the instance. equals, hashCode and toString all use the
 * same two fields, so two responses with equal fields are interchangeable.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class PaymentOrderCancelPostResponse(
    @Json(name = "accepted")
    public val accepted: Boolean,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * A builder for [PaymentOrderCancelPostResponse]
     */
    public class Builder() {
        /**
         * Nullable so build can detect an unset flag; if accepted() was never called, accepted!!
         * in build throws NullPointerException.
         */
        public var accepted: Boolean? = null
        public var additions: Map<String, String>? = null

        public fun accepted(accepted: Boolean): Builder = this.apply { this.accepted = accepted  }

        public fun additions(additions: Map<String, String>?): Builder = this.apply { this.additions = additions  }

        public fun build(): PaymentOrderCancelPostResponse = PaymentOrderCancelPostResponse(
            accepted = accepted!!,
            additions = additions,
        )
    }

    /**
     * Compares additions by map content, so a null map equals only another null map.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PaymentOrderCancelPostResponse) return false
        return  this.accepted == other.accepted &&  this.additions == other.additions
    }

    /**
     * Hashes the same fields that equals compares, so equal responses always hash alike.
     */
    override fun hashCode(): Int = Objects.hash(accepted, additions)

    override fun toString(): String = buildString {
        append("PaymentOrderCancelPostResponse(")
        append("accepted=").append(accepted).append(",")
        append("additions=").append(additions).append(')')
    }
}
