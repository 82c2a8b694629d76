/*
 * Holds a cancel request's order version and optional string additions, which can be read from and
 * written to JSON through a generated adapter and passed between Android components as a
 * Parcelable. Equality and hashing use both properties. A Builder lets callers set the properties
 * one at a time before calling build.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
@Suppress("unused") class PaymentMinusOrderMinusCancelMinusRequest(
    /**
     * Order version.
     */
    @Json(name = "version") val version: Int,
    /**
     * All additions made to the payment object.
     */
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Two requests are equal when their versions match and their additions maps are equal by
     * content, including when both are null.
     */
    @Suppress("ReplaceCallWithBinaryOperator", "EqualsWithItself") override fun equals(other: Any?): Boolean {
        return if (other !is PaymentMinusOrderMinusCancelMinusRequest) {
            false
        } else version == other.version &&
                additions == other.additions
    }

    override fun hashCode(): Int {
        return Objects.hash(version, additions)
    }

    override fun toString(): String {
        return StringBuilder()
            .append("PaymentMinusOrderMinusCancelMinusRequest(")
            .append("version=").append(version).append(',')
            .append("additions=").append(additions).append(')')
            .toString()
    }

    /**
     * Builder for [PaymentMinusOrderMinusCancelMinusRequest].
     */
    class Builder {
        var version: Int? = null
        var additions: Map<String, String>? = null
        
        fun withVersion(version: Int) = apply { this.version = version }

        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * Throws NullPointerException if version was never set; additions stays null when it is
         * not given.
         */
        fun build() = PaymentMinusOrderMinusCancelMinusRequest(
            version!!, additions)
    }
}
