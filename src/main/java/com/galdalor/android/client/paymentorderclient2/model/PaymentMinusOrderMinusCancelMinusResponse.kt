/*
 * Holds the reply to a cancel request, made up of whether the request was accepted and optional
 * string additions. It maps to JSON through the Json names and can be passed as a Parcelable.
 * Equality and hashing use both properties.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
@Suppress("unused") class PaymentMinusOrderMinusCancelMinusResponse(
    /**
     * Indicates, if the request has been accepted.
     */
    @Json(name = "accepted") val accepted: Boolean,
    /**
     * All additions made to the payment object.
     */
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    @Suppress("ReplaceCallWithBinaryOperator", "EqualsWithItself") override fun equals(other: Any?): Boolean {
        return if (other !is PaymentMinusOrderMinusCancelMinusResponse) {
            false
        } else accepted == other.accepted &&
                additions == other.additions
    }

    /**
     * Hashes the same two properties that equals compares, so equal responses share a hash code.
     */
    override fun hashCode(): Int {
        return Objects.hash(accepted, additions)
    }

    override fun toString(): String {
        return StringBuilder()
            .append("PaymentMinusOrderMinusCancelMinusResponse(")
            .append("accepted=").append(accepted).append(',')
            .append("additions=").append(additions).append(')')
            .toString()
    }

    /**
     * Builder for [PaymentMinusOrderMinusCancelMinusResponse].
     */
    class Builder {
        /**
         * Nullable so the builder can tell an unset flag from false. build throws
         * NullPointerException through !! if accepted was never set, while additions may stay
         * null.
         */
        var accepted: Boolean? = null
        var additions: Map<String, String>? = null
        
        fun withAccepted(accepted: Boolean) = apply { this.accepted = accepted }

        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

        fun build() = PaymentMinusOrderMinusCancelMinusResponse(
            accepted!!, additions)
    }
}
